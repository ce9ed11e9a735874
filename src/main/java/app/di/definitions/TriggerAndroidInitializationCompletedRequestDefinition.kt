package app.di.definitions

import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerAndroidInitializationCompletedRequest
import com.unity3d.ads.gatewayclient.GatewayClient
import o0O0Oo0.OooO_2
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

/** Builds a [TriggerAndroidInitializationCompletedRequest]; the request policy uses the "init_req" qualifier. */
object TriggerAndroidInitializationCompletedRequestDefinition : Function2<OooOO0_2, OooO0o_2, TriggerAndroidInitializationCompletedRequest> {
    override fun invoke(scope: OooOO0_2, parameter: OooO0o_2): TriggerAndroidInitializationCompletedRequest {
        // Only the request policy is qualified. "init_req" must match that binding's declared
        // name, and TransactionEventObserverDefinition requests the same type under "other_req".
        return TriggerAndroidInitializationCompletedRequest(
            scope.OooO0o0(GetInitializationCompletedRequest::class, null, null),
            scope.OooO0o0(GetRequestPolicy::class, OooO_2("init_req"), null),
            scope.OooO0o0(GatewayClient::class, null, null),
            scope.OooO0o0(SendDiagnosticEvent::class, null, null),
        )
    }
}
