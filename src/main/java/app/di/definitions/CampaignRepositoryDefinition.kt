/*
 * Koin factory function that builds an AndroidCampaignRepository around the
 * GetSharedDataTimestamps use case resolved from the scope.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Call-time parameters are ignored, so dependencies come only from scope.
 */
object CampaignRepositoryDefinition
    : (Scope, ParametersHolder) -> AndroidCampaignRepository {
    // GetSharedDataTimestamps is looked up with no qualifier, so the unqualified binding for that
    // type is the one used.
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidCampaignRepository =
        AndroidCampaignRepository(
            scope.get(GetSharedDataTimestamps::class, null, null)
        )
}
