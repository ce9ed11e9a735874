package app.di.definitions

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.HandleGatewayAndroidAdResponse
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import o0O00O.o0000Ooo_2
import o0O0Oo0.OooO_2
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

/** Builds a [HandleGatewayAndroidAdResponse] from dependencies resolved in the scope. */
object HandleGatewayAndroidAdResponseDefinition : Function2<OooOO0_2, OooO0o_2, HandleGatewayAndroidAdResponse> {
    /**
     * Fourteen dependencies are resolved here. Only the dispatcher carries a qualifier, and the
     * parameter argument is ignored.
     */
    override fun invoke(scope: OooOO0_2, parameter: OooO0o_2): HandleGatewayAndroidAdResponse {
        // Arguments are positional and must track HandleGatewayAndroidAdResponse's constructor
        // order. The dispatcher uses the "default_dispatcher" qualifier, the same one
        // TransactionEventObserverDefinition uses, so both get the same binding. AdPlayerScope
        // also comes from this scope.
        return HandleGatewayAndroidAdResponse(
            scope.OooO0o0(AdRepository::class, null, null),
            scope.OooO0o0(AndroidGetWebViewContainerUseCase::class, null, null),
            scope.OooO0o0(GetWebViewBridgeUseCase::class, null, null),
            scope.OooO0o0(o0000Ooo_2::class, OooO_2("default_dispatcher"), null),
            scope.OooO0o0(DeviceInfoRepository::class, null, null),
            scope.OooO0o0(HandleInvocationsFromAdViewer::class, null, null),
            scope.OooO0o0(SessionRepository::class, null, null),
            scope.OooO0o0(CampaignRepository::class, null, null),
            scope.OooO0o0(ExecuteAdViewerRequest::class, null, null),
            scope.OooO0o0(SendDiagnosticEvent::class, null, null),
            scope.OooO0o0(GetOperativeEventApi::class, null, null),
            scope.OooO0o0(GetLatestWebViewConfiguration::class, null, null),
            scope.OooO0o0(AdPlayerScope::class, null, null),
            scope.OooO0o0(OpenMeasurementRepository::class, null, null),
        )
    }
}
