/*
 * Supplies a Koin definition that builds the universal request DataStore through the module's
 * universalRequestDataStore factory.
 */
package app.di.definitions

import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Definition to create a universal request datastore.
 */
class UniversalRequestDataStoreDefinition(val module: KoinModule) :
    Function2<Scope, ParametersHolder, DataStore<*>> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DataStore<*> {
        // Two lookups are made in order: one resolved by type alone and one qualified as
        // "io_dispatcher".
        return module.universalRequestDataStore(
            scope.get(),
            scope.get(StringQualifier("io_dispatcher"))
        )
    }
}
