/*
 * Supplies a Koin definition that builds the IDFI DataStore from four scope lookups through the
 * module's idfiDataStore factory.
 */
package app.di.definitions

import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Definition to create IDFI datastore
 */
class IdfiDataStoreDefinition(val module: KoinModule) :
    Function2<Scope, ParametersHolder, DataStore<*>> {

    @Suppress("UNUSED_PARAMETER")
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataStore<*> {
        // The order follows the factory signature: an instance matched by type, then those
        // qualified as "io_dispatcher", "unityads-installinfo" and "default-migration". Resolving
        // any missing binding throws.
        return module.idfiDataStore(
            scope.get(),
            scope.get(StringQualifier("io_dispatcher")),
            scope.get(StringQualifier("unityads-installinfo")),
            scope.get(StringQualifier("default-migration"))
        )
    }
}
