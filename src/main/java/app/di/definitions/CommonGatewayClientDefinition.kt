package app.di.definitions

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.gatewayclient.CommonGatewayClient
import com.unity3d.services.core.network.core.HttpClient
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

/** Builds a [CommonGatewayClient] from dependencies resolved in the scope. */
object CommonGatewayClientDefinition : Function2<OooOO0_2, OooO0o_2, CommonGatewayClient> {
    /**
     * The parameter argument is never read. All four dependencies come from the scope,
     * unqualified, so callers may pass any value.
     */
    override fun invoke(scope: OooOO0_2, parameter: OooO0o_2): CommonGatewayClient {
        // Arguments are positional and must stay in the order the CommonGatewayClient constructor
        // declares its parameters.
        return CommonGatewayClient(
            scope.OooO0o0(HttpClient::class, null, null),
            scope.OooO0o0(HandleGatewayUniversalResponse::class, null, null),
            scope.OooO0o0(SendDiagnosticEvent::class, null, null),
            scope.OooO0o0(SessionRepository::class, null, null),
        )
    }
}
