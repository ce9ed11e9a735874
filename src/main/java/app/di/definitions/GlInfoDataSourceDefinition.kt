package app.di.definitions

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class GlInfoDataSourceDefinition(
    private val module: KoinModule,
) {
    fun provideGlInfoDataSource(
        scope: Scope,
        parameters: ParametersHolder,
    ): ByteStringDataSource {
        // The GL info data store is registered under the "glinfo.pb" qualifier.
        // Only the DataStore under this qualifier is passed on, and the module turns it into the
        // byte-string data source.
        return module.glInfoDataStore(scope.get(DataStore::class, StringQualifier("glinfo.pb"), null))
    }
}
