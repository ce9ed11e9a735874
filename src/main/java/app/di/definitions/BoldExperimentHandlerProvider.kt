package app.di.definitions

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.domain.AndroidBoldExperimentHandler
import kotlinx.coroutines.CoroutineDispatcher as o0000Ooo_2
import org.koin.core.qualifier.StringQualifier as OooO_2
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object BoldExperimentHandlerProvider : Function2<OooOO0_2, OooO0o_2, AndroidBoldExperimentHandler> {
    override fun invoke(scope: OooOO0_2, params: OooO0o_2): AndroidBoldExperimentHandler {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: OooOO0_2, params: OooO0o_2): AndroidBoldExperimentHandler {
        // The data source is the one bound under "gateway_cache.pb", so this string has to match
        // the name it was registered with. Work uses the "io_dispatcher" binding.
        return AndroidBoldExperimentHandler(
            scope.get<ByteStringDataSource>(ByteStringDataSource::class, OooO_2("gateway_cache.pb"), null),
            scope.get<o0000Ooo_2>(o0000Ooo_2::class, OooO_2("io_dispatcher"), null)
        )
    }

}
