package app.di.definitions

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Typed factory for Privacy FSM DataStore. Delegates to
 * [KoinModule.privacyFsmDataStore].
 */
class PrivacyFsmDataStoreFactory(
    private val module: KoinModule
) : (Scope, ParametersHolder) -> DataStore<*> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DataStore<*> {
        // Parameters are ignored. CoroutineDispatcher is requested with StringQualifier("io_dispatcher"), so that
        // exact string must match its registration.
        return module.privacyFsmDataStore(
            scope.get(Context::class, null, null),
            scope.get(CoroutineDispatcher::class, StringQualifier("io_dispatcher"), null)
        )
    }
}
