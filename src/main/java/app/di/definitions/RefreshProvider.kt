package app.di.definitions

import com.unity3d.ads.core.domain.AndroidRefresh
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher as o0000Ooo_2
import org.koin.core.qualifier.StringQualifier as OooO_2
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object RefreshProvider : Function2<OooOO0_2, OooO0o_2, AndroidRefresh> {
    override fun invoke(scope: OooOO0_2, params: OooO0o_2): AndroidRefresh {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: OooOO0_2, params: OooO0o_2): AndroidRefresh {
        // Unlike the request executor, this takes the "default_dispatcher" binding, and its
        // request policy is the one named "ad_req". The order of the four arguments follows the
        // constructor.
        return AndroidRefresh(
            scope.get<o0000Ooo_2>(o0000Ooo_2::class, OooO_2("default_dispatcher"), null),
            scope.get<GetAdDataRefreshRequest>(GetAdDataRefreshRequest::class, null, null),
            scope.get<GetRequestPolicy>(GetRequestPolicy::class, OooO_2("ad_req"), null),
            scope.get<GatewayClient>(GatewayClient::class, null, null)
        )
    }

}
