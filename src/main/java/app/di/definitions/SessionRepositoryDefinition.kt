package app.di.definitions

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration
import kotlinx.coroutines.CoroutineDispatcher as o0000Ooo_2
import org.koin.core.qualifier.StringQualifier as OooO_2
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object SessionRepositoryDefinition {
    fun createAndroidSessionRepository(scope: OooOO0_2, parametersHolder: OooO0o_2): AndroidSessionRepository {
        // Four ByteStringDataSource arguments differ only by name string. Their order decides
        // which file backs which store, and a swap still compiles. The dispatcher is the
        // "io_dispatcher" entry that the cache repository also uses.
        return AndroidSessionRepository(
            scope.get(ByteStringDataSource::class, OooO_2("gateway_cache.pb"), null) as ByteStringDataSource,
            scope.get(ByteStringDataSource::class, OooO_2("privacy.pb"), null) as ByteStringDataSource,
            scope.get(ByteStringDataSource::class, OooO_2("privacy_fsm.pb"), null) as ByteStringDataSource,
            scope.get(ByteStringDataSource::class, OooO_2("native_configuration.pb"), null) as ByteStringDataSource,
            scope.get(NativeConfiguration::class, null, null) as NativeConfiguration,
            scope.get(o0000Ooo_2::class, OooO_2("io_dispatcher"), null) as o0000Ooo_2
        )
    }
}
