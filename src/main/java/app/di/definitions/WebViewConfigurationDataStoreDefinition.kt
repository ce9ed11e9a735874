/*
 * Supplies a Koin definition that builds the web view configuration DataStore through the module's
 * webViewConfigurationDataStore factory.
 */
package app.di.definitions

import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Definition to create a web view configuration datastore.
 */
class WebViewConfigurationDataStoreDefinition(val module: KoinModule) :
    Function2<Scope, ParametersHolder, DataStore<*>> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DataStore<*> {
        // As in the universal request definition, it passes a type-resolved instance followed by
        // the "io_dispatcher" qualified one, and the parameters are ignored.
        return module.webViewConfigurationDataStore(
            scope.get(),
            scope.get(StringQualifier("io_dispatcher"))
        )
    }
}
