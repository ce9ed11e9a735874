/*
 * Assembles GetOperativeEventRequest for Koin from four unqualified scope lookups: GetByteStringId
 * plus the device info, session and campaign repositories.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object GetOperativeEventRequestDefinition: Function2<Scope, ParametersHolder, GetOperativeEventRequest> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): GetOperativeEventRequest {
        // Arguments are passed by position, so their order must match the GetOperativeEventRequest
        // constructor. Each lookup throws a Koin exception if its type has no definition.
        return GetOperativeEventRequest(
            scope.get<GetByteStringId>(),
            scope.get<DeviceInfoRepository>(),
            scope.get<SessionRepository>(),
            scope.get<CampaignRepository>()
        )
    }
}
