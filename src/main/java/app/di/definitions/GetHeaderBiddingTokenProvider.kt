/*
 * Assembles a CommonGetHeaderBiddingToken from six dependencies taken from the Koin scope: three
 * domain helpers (GetByteStringId, GetClientInfo, GetSharedDataTimestamps) and three repositories
 * (device info, session, campaign).
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Being a Function2 of Scope and ParametersHolder lets this object stand directly as the Koin
 * definition for CommonGetHeaderBiddingToken.
 */
object GetHeaderBiddingTokenProvider : Function2<Scope, ParametersHolder, CommonGetHeaderBiddingToken> {
    override fun invoke(scope: Scope, params: ParametersHolder): CommonGetHeaderBiddingToken {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: Scope, params: ParametersHolder): CommonGetHeaderBiddingToken {
        // All six lookups are by type alone with no qualifier, so each type needs an unnamed
        // definition visible to this scope, and the argument order must match the
        // CommonGetHeaderBiddingToken constructor's parameter order.
        return CommonGetHeaderBiddingToken(
            scope.get<GetByteStringId>(GetByteStringId::class, null, null),
            scope.get<GetClientInfo>(GetClientInfo::class, null, null),
            scope.get<GetSharedDataTimestamps>(GetSharedDataTimestamps::class, null, null),
            scope.get<DeviceInfoRepository>(DeviceInfoRepository::class, null, null),
            scope.get<SessionRepository>(SessionRepository::class, null, null),
            scope.get<CampaignRepository>(CampaignRepository::class, null, null)
        )
    }

}
