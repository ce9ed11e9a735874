/*
 * Koin factory function that builds an AndroidLoad from eight dependencies. Each one is fetched
 * from the given scope in the constructor's positional order, and the call-time parameters are not
 * read.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidLoad
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object AndroidLoadDefinition
    : (Scope, ParametersHolder) -> AndroidLoad {
    // Arguments are positional, so their order must match AndroidLoad's constructor. The
    // dispatcher is looked up under the named qualifier "default_dispatcher" and the request
    // policy under "ad_req", so a binding registered without those exact names will not satisfy
    // these two lookups.
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidLoad = AndroidLoad(
        scope.get(CoroutineDispatcher::class, StringQualifier("default_dispatcher"), null),
        scope.get(GetAdRequest::class, null, null),
        scope.get(GetAdPlayerConfigRequest::class, null, null),
        scope.get(GetRequestPolicy::class, StringQualifier("ad_req"), null),
        scope.get(HandleGatewayAdResponse::class, null, null),
        scope.get(SessionRepository::class, null, null),
        scope.get(GatewayClient::class, null, null),
        scope.get(AdRepository::class, null, null)
    )
}
