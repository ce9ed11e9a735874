/*
 * Koin factory function that builds GetAndroidAdDataRefreshRequest from the universal-request
 * builder and the session, device-info and campaign repositories. All four are resolved from the
 * scope.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetAndroidAdDataRefreshRequestDefinition
    : (Scope, ParametersHolder) -> GetAndroidAdDataRefreshRequest {
    // These four lookups match the first four in GetAndroidAdRequestDefinition, in the same order,
    // without the webview configuration source. Any missing binding makes Koin throw during
    // resolution.
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAndroidAdDataRefreshRequest =
        GetAndroidAdDataRefreshRequest(
            scope.get(GetUniversalRequestForPayLoad::class, null, null),
            scope.get(SessionRepository::class, null, null),
            scope.get(DeviceInfoRepository::class, null, null),
            scope.get(CampaignRepository::class, null, null)
        )
}
