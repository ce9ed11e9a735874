package app.di.definitions

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import org.koin.core.qualifier.StringQualifier as OooO_2
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

internal class GlInfoDataSourceDefinition(
    private val module: KoinModule,
) {
    fun provideGlInfoDataSource(
        scope: OooOO0_2,
        it: OooO0o_2,
    ): ByteStringDataSource {
        // The GL info data store is registered under the "glinfo.pb" qualifier.
        val qualifier = OooO_2("glinfo.pb")
        // Only the DataStore under this qualifier is passed on, and the module turns it into the
        // byte-string data source.
        return module.glInfoDataStore(scope.get(DataStore::class, qualifier, null))
    }
}
