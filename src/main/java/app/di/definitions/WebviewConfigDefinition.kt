package app.di.definitions

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object WebviewConfigDefinition {
    fun createWebviewConfigurationDataSource(scope: Scope, parametersHolder: ParametersHolder): WebviewConfigurationDataSource {
        // The cast to T is erased, so no runtime check is made here. A wrong value fails only when
        // the data source first uses it.
        return WebviewConfigurationDataSource(uncheckedCast(scope.get(DataStore::class, StringQualifier("webview_config.pb"), null)))
    }

    // The store is looked up by its raw class, so its element type is taken from the constructor.
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
