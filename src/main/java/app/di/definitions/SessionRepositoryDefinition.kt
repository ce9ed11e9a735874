package app.di.definitions

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration
import o0O00O.o0000Ooo_2
import o0O0Oo0.OooO_2
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object SessionRepositoryDefinition {
    fun createAndroidSessionRepository(scope: OooOO0_2, parametersHolder: OooO0o_2): AndroidSessionRepository {
        // Four ByteStringDataSource arguments differ only by name string. Their order decides
        // which file backs which store, and a swap still compiles. The dispatcher is the
        // "io_dispatcher" entry that the cache repository also uses.
        return AndroidSessionRepository(
            scope.OooO0o0(ByteStringDataSource::class, OooO_2("gateway_cache.pb"), null) as ByteStringDataSource,
            scope.OooO0o0(ByteStringDataSource::class, OooO_2("privacy.pb"), null) as ByteStringDataSource,
            scope.OooO0o0(ByteStringDataSource::class, OooO_2("privacy_fsm.pb"), null) as ByteStringDataSource,
            scope.OooO0o0(ByteStringDataSource::class, OooO_2("native_configuration.pb"), null) as ByteStringDataSource,
            scope.OooO0o0(NativeConfiguration::class, null, null) as NativeConfiguration,
            scope.OooO0o0(o0000Ooo_2::class, OooO_2("io_dispatcher"), null) as o0000Ooo_2
        )
    }
}
