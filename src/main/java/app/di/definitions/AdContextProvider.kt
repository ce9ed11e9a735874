package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdData
import com.unity3d.ads.core.data.model.AdDataRefreshToken
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.ImpressionConfig
import com.unity3d.ads.core.domain.GetAndroidAdPlayerContext
import com.unity3d.ads.core.domain.exposure.getAdContext
import com.unity3d.ads.core.domain.om.IsOMActivated
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides the exposed function that returns the ad context to the ad player. */
object AdContextProvider : (Scope, ParametersHolder) -> ExposedFunction {
    /**
     * Creates a function that can be used to get the ad context.
     *
     * @param scope The Koin scope.
     * @param parameters The parameters to the factory function.
     * @return The created exposed function.
     */
    fun create(scope: Scope, parameters: ParametersHolder): ExposedFunction =
        getAdContext(
            scope.get<GetAndroidAdPlayerContext>(),
            scope.get<AdData>(),
            scope.get<ImpressionConfig>(),
            scope.get<AdDataRefreshToken>(),
            scope.get<IsOMActivated>(),
            scope.get<AdObject>()
        )

    /**
     * All six dependencies must be resolvable from the given scope, or scope.get throws. The
     * arguments are positional, so their order must keep matching the parameters of getAdContext.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction =
        create(scope, parameters)
}
