/*
 * Supplies Koin with a SendPrivacyUpdateRequest built from a request builder, a request policy and
 * the gateway client, all resolved from the calling scope.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.gatewayclient.GatewayClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class SendPrivacyUpdateRequestFactory : Function2<Scope, ParametersHolder, SendPrivacyUpdateRequest> {
    override fun invoke(scoped: Scope, params: ParametersHolder): SendPrivacyUpdateRequest {
        // The policy is fetched under the "other_req" qualifier, so a GetRequestPolicy registered
        // under any other name is not used here.
        return SendPrivacyUpdateRequest(
            scoped.get<GetPrivacyUpdateRequest>(),
            scoped.get<GetRequestPolicy>(named("other_req")),
            scoped.get<GatewayClient>()
        )
    }
}
