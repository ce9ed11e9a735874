/*
 * Supplies Koin with a UniversalRequestEventSender that pairs the gateway client with the gateway
 * event response handler, both resolved from the calling scope.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.UniversalRequestEventSender
import com.unity3d.ads.gatewayclient.GatewayClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UniversalRequestEventSenderFactory : Function2<Scope, ParametersHolder, UniversalRequestEventSender> {
    override fun invoke(
        scoped: Scope, params: ParametersHolder
    ): UniversalRequestEventSender {
        // Both lookups match by type only, with no qualifier.
        return UniversalRequestEventSender(
            scoped.get<GatewayClient>(),
            scoped.get<HandleGatewayEventResponse>()
        )
    }
}
