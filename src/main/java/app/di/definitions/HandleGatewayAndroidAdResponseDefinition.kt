/*
 * Supplies a Koin definition that wires the Android ad-response handler with fourteen
 * collaborators: repositories for ads, campaigns, device info, sessions and open measurement,
 * several domain use cases, an ad player scope and a coroutine dispatcher. Every lookup takes the
 * unnamed binding of its type except the dispatcher, which is chosen by name. The invocation
 * parameters are never read.
 */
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
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Builds a [HandleGatewayAndroidAdResponse] from dependencies resolved in the scope. */
object HandleGatewayAndroidAdResponseDefinition : Function2<Scope, ParametersHolder, HandleGatewayAndroidAdResponse> {
    /**
     * If any of the fourteen types has no matching definition, Koin's get throws, so the handler
     * is never built with a partial set.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): HandleGatewayAndroidAdResponse {
        // Arguments are positional and must track the constructor's order; the
        // "default_dispatcher" qualifier picks the dispatcher bound under that name, fourth in
        // line between the bridge use case and the device info repository, whereas an unqualified
        // lookup would look for an unnamed dispatcher binding.
        return HandleGatewayAndroidAdResponse(
            scope.get(AdRepository::class, null, null),
            scope.get(AndroidGetWebViewContainerUseCase::class, null, null),
            scope.get(GetWebViewBridgeUseCase::class, null, null),
            scope.get(CoroutineDispatcher::class, StringQualifier("default_dispatcher"), null),
            scope.get(DeviceInfoRepository::class, null, null),
            scope.get(HandleInvocationsFromAdViewer::class, null, null),
            scope.get(SessionRepository::class, null, null),
            scope.get(CampaignRepository::class, null, null),
            scope.get(ExecuteAdViewerRequest::class, null, null),
            scope.get(SendDiagnosticEvent::class, null, null),
            scope.get(GetOperativeEventApi::class, null, null),
            scope.get(GetLatestWebViewConfiguration::class, null, null),
            scope.get(AdPlayerScope::class, null, null),
            scope.get(OpenMeasurementRepository::class, null, null),
        )
    }
}
