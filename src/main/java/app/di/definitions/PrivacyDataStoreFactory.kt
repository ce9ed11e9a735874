package app.di.definitions

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher as o0000Ooo_2
import org.koin.core.qualifier.StringQualifier as OooO_2
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

/**
 * Typed factory for Privacy DataStore. Delegates to
 * [KoinModule.privacyDataStore].
 */
class PrivacyDataStoreFactory(
    private val module: KoinModule
) : (OooOO0_2, OooO0o_2) -> DataStore<*> {
    override fun invoke(
        scope: OooOO0_2,
        parameters: OooO0o_2
    ): DataStore<*> {
        // Parameters are ignored. o0000Ooo_2 is requested with OooO_2("io_dispatcher"), so that
        // exact string must match its registration.
        return module.privacyDataStore(
            scope.get(Context::class, null, null),
            scope.get(o0000Ooo_2::class, OooO_2("io_dispatcher"), null)
        )
    }
}
