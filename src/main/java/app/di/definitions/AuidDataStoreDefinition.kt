/*
 * Supplies a Koin definition for the AUID DataStore, which the module builds from three scope
 * lookups.
 */
package app.di.definitions

import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Definition to create AUID datastore
 */
class AuidDataStoreDefinition(val module: KoinModule) :
    Function2<Scope, ParametersHolder, DataStore<*>> {

    @Suppress("UNUSED_PARAMETER")
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataStore<*> {
        // Argument order matters here: first an unqualified instance resolved by type, then the
        // "io_dispatcher" and "supersonic_shared_preferen" qualified instances. If a binding is
        // missing, scope.get throws.
        return module.auidDataStore(
            scope.get(), scope.get(StringQualifier("io_dispatcher")),
            scope.get(StringQualifier("supersonic_shared_preferen"))
        )
    }
}
