package app.di.definitions

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.domain.AndroidBoldExperimentHandler
import o0O00O.o0000Ooo_2
import o0O0Oo0.OooO_2
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object BoldExperimentHandlerProvider : Function2<OooOO0_2, OooO0o_2, AndroidBoldExperimentHandler> {
    override fun invoke(scope: OooOO0_2, params: OooO0o_2): AndroidBoldExperimentHandler {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: OooOO0_2, params: OooO0o_2): AndroidBoldExperimentHandler {
        // The data source is the one bound under "gateway_cache.pb", so this string has to match
        // the name it was registered with. Work uses the "io_dispatcher" binding.
        return AndroidBoldExperimentHandler(
            scope.OooO0o0<ByteStringDataSource>(ByteStringDataSource::class, OooO_2("gateway_cache.pb"), null),
            scope.OooO0o0<o0000Ooo_2>(o0000Ooo_2::class, OooO_2("io_dispatcher"), null)
        )
    }

}
