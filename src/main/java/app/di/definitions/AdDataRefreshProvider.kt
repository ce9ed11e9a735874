package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.core.domain.exposure.refreshAdData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides the exposed function that refreshes the ad data. */
object AdDataRefreshProvider : (Scope, ParametersHolder) -> ExposedFunction {
    /**
     * Creates a function that can be used to refresh the ad data.
     *
     * @param scope The Koin scope.
     * @param parameters The parameters to the factory function.
     * @return The created exposed function.
     */
    fun create(scope: Scope, parameters: ParametersHolder): ExposedFunction =
        refreshAdData(
            refresh = scope.get<Refresh>(),
            adObject = scope.get<AdObject>(),
        )

    /**
     * The Refresh use case and the AdObject are both resolved from the scope Koin passes in. A
     * missing definition for either makes scope.get throw. The parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction =
        create(scope, parameters)
}
