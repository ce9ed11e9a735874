/*
 * Koin factory function that builds GetAndroidAdRequest from five scope lookups: the
 * universal-request builder, the session, device-info and campaign repositories, and the webview
 * configuration data source.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidAdRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetAndroidAdRequestDefinition
    : (Scope, ParametersHolder) -> GetAndroidAdRequest {
    // Every lookup is unqualified and takes no parameters, so Koin returns the default binding for
    // each type or throws if none exists.
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAndroidAdRequest =
        GetAndroidAdRequest(
            scope.get(GetUniversalRequestForPayLoad::class, null, null),
            scope.get(SessionRepository::class, null, null),
            scope.get(DeviceInfoRepository::class, null, null),
            scope.get(CampaignRepository::class, null, null),
            scope.get(WebviewConfigurationDataSource::class, null, null)
        )
}
