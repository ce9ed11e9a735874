/*
 * Constructs AndroidRefresh for Koin from four scope lookups: the CoroutineDispatcher named
 * "default_dispatcher", a GetAdDataRefreshRequest, the GetRequestPolicy named "ad_req" and the
 * GatewayClient.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.AndroidRefresh
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object RefreshProvider : Function2<Scope, ParametersHolder, AndroidRefresh> {
    override fun invoke(scope: Scope, params: ParametersHolder): AndroidRefresh {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: Scope, params: ParametersHolder): AndroidRefresh {
        // Two of the four lookups carry qualifiers: the dispatcher is the "default_dispatcher"
        // one, not the "io_dispatcher" one other providers here request, and the policy must be
        // the "ad_req" variant, so renaming either registration breaks resolution.
        return AndroidRefresh(
            scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, StringQualifier("default_dispatcher"), null),
            scope.get<GetAdDataRefreshRequest>(GetAdDataRefreshRequest::class, null, null),
            scope.get<GetRequestPolicy>(GetRequestPolicy::class, StringQualifier("ad_req"), null),
            scope.get<GatewayClient>(GatewayClient::class, null, null)
        )
    }

}
