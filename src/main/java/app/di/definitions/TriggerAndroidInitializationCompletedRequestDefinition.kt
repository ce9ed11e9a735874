package app.di.definitions

import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerAndroidInitializationCompletedRequest
import com.unity3d.ads.gatewayclient.GatewayClient
import org.koin.core.qualifier.StringQualifier as OooO_2
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

/** Builds a [TriggerAndroidInitializationCompletedRequest]; the request policy uses the "init_req" qualifier. */
object TriggerAndroidInitializationCompletedRequestDefinition : Function2<OooOO0_2, OooO0o_2, TriggerAndroidInitializationCompletedRequest> {
    override fun invoke(scope: OooOO0_2, parameter: OooO0o_2): TriggerAndroidInitializationCompletedRequest {
        // Only the request policy is qualified. "init_req" must match that binding's declared
        // name, and TransactionEventObserverDefinition requests the same type under "other_req".
        return TriggerAndroidInitializationCompletedRequest(
            scope.get(GetInitializationCompletedRequest::class, null, null),
            scope.get(GetRequestPolicy::class, OooO_2("init_req"), null),
            scope.get(GatewayClient::class, null, null),
            scope.get(SendDiagnosticEvent::class, null, null),
        )
    }
}
