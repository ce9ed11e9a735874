/*
 * Supplies a Koin definition that builds the glInfo DataStore through the module's glInfoDataStore
 * factory.
 */
package app.di.definitions

import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Definition to create a gl info datastore.
 */
class GlInfoDataStoreDefinition(val module: KoinModule) :
    Function2<Scope, ParametersHolder, DataStore<*>> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DataStore<*> {
        // Three scope lookups feed the factory in order: an instance resolved purely by type, then
        // the "io_dispatcher" and "glinfo" qualified instances.
        return module.glInfoDataStore(
            scope.get(),
            scope.get(StringQualifier("io_dispatcher")),
            scope.get(StringQualifier("glinfo"))
        )
    }
}
