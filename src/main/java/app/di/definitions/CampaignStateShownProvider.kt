package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.domain.exposure.markCampaignStateShown
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides the exposed function that marks the state of a campaign as shown. */
object CampaignStateShownProvider : (Scope, ParametersHolder) -> ExposedFunction {
    /**
     * Creates a function that can be used to mark the state of a campaign as shown.
     *
     * @param scope The Koin scope.
     * @param parameters The parameters to the factory function.
     * @return The created exposed function.
     */
    fun create(scope: Scope, parameters: ParametersHolder): ExposedFunction =
        markCampaignStateShown(
            campaignRepository = scope.get<CampaignRepository>(),
            adObject = scope.get<AdObject>()
        )

    /**
     * Both the CampaignRepository and the AdObject come from the scope Koin passes in. The marking
     * therefore applies to whichever AdObject that scope resolves. The parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction =
        create(scope, parameters)
}
