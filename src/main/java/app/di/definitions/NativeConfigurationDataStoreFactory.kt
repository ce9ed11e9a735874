/*
 * Koin definition that gets a DataStore from KoinModule.nativeConfigurationDataStore. It supplies
 * the scope's Context and the dispatcher qualified "io_dispatcher".
 */
package app.di.definitions

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Keeps the KoinModule that builds the store. The declared result is the star-projected
 * DataStore<*>, so this factory gives no element type to whoever resolves it.
 */
class NativeConfigurationDataStoreFactory constructor(
    private val module: KoinModule
) : (Scope, ParametersHolder) -> DataStore<*> {
    /**
     * Both dependencies are resolved again on every invoke.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataStore<*> {
        // Takes the CoroutineDispatcher qualified "io_dispatcher", not "main_dispatcher"; Context comes
        // first to match nativeConfigurationDataStore's parameter order.
        return module.nativeConfigurationDataStore(
            scope.get(Context::class, null, null),
            scope.get(CoroutineDispatcher::class, StringQualifier("io_dispatcher"), null)
        )
    }
}
