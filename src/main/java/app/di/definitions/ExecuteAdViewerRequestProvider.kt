package app.di.definitions

import com.unity3d.ads.core.domain.AndroidExecuteAdViewerRequest
import com.unity3d.services.core.network.core.HttpClient
import kotlinx.coroutines.CoroutineDispatcher as o0000Ooo_2
import org.koin.core.qualifier.StringQualifier as OooO_2
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object ExecuteAdViewerRequestProvider : Function2<OooOO0_2, OooO0o_2, AndroidExecuteAdViewerRequest> {
    override fun invoke(scope: OooOO0_2, params: OooO0o_2): AndroidExecuteAdViewerRequest {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: OooOO0_2, params: OooO0o_2): AndroidExecuteAdViewerRequest {
        // Arguments are positional, so their order must match the constructor. The dispatcher is
        // the one registered as "io_dispatcher", not an unqualified dispatcher.
        return AndroidExecuteAdViewerRequest(
            scope.get<o0000Ooo_2>(o0000Ooo_2::class, OooO_2("io_dispatcher"), null),
            scope.get<HttpClient>(HttpClient::class, null, null)
        )
    }

}
