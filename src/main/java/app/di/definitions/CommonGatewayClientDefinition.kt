/*
 * Serves as a Koin definition that assembles the gateway client from four dependencies resolved by
 * type from the scope. No lookup passes a qualifier or parameters, so each takes the unnamed
 * binding of its type, and the invocation parameters go unused.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.gatewayclient.CommonGatewayClient
import com.unity3d.services.core.network.core.HttpClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Builds a [CommonGatewayClient] from dependencies resolved in the scope. */
object CommonGatewayClientDefinition : Function2<Scope, ParametersHolder, CommonGatewayClient> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): CommonGatewayClient {
        // Order is HTTP client, response handler, diagnostic sender, session repository; the four
        // types all differ, so a swapped argument fails to compile.
        return CommonGatewayClient(
            scope.get(HttpClient::class, null, null),
            scope.get(HandleGatewayUniversalResponse::class, null, null),
            scope.get(SendDiagnosticEvent::class, null, null),
            scope.get(SessionRepository::class, null, null),
        )
    }
}
