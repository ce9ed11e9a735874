/*
 * Koin definition that builds the trigger for the initialization-completed request from four
 * dependencies resolved from the scope, ignoring the parameter holder.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerAndroidInitializationCompletedRequest
import com.unity3d.ads.gatewayclient.GatewayClient
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Builds a [TriggerAndroidInitializationCompletedRequest]; the request policy uses the "init_req" qualifier. */
object TriggerAndroidInitializationCompletedRequestDefinition : Function2<Scope, ParametersHolder, TriggerAndroidInitializationCompletedRequest> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): TriggerAndroidInitializationCompletedRequest {
        // Only the request policy is named here. The transaction event observer definition
        // resolves the same GetRequestPolicy type under "other_req", so this "init_req" qualifier
        // is what keeps the two requests on separate policy bindings.
        return TriggerAndroidInitializationCompletedRequest(
            scope.get(GetInitializationCompletedRequest::class, null, null),
            scope.get(GetRequestPolicy::class, StringQualifier("init_req"), null),
            scope.get(GatewayClient::class, null, null),
            scope.get(SendDiagnosticEvent::class, null, null),
        )
    }
}
