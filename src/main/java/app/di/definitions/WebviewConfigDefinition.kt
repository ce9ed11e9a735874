package app.di.definitions

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object WebviewConfigDefinition {
    fun createWebviewConfigurationDataSource(scope: Scope, parametersHolder: ParametersHolder): WebviewConfigurationDataSource {
        // The store is looked up by its raw class, so its element type is taken from the constructor.
        return WebviewConfigurationDataSource(scope.get(DataStore::class, StringQualifier("webview_config.pb"), null))
    }
}
