package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.exposure.updateTrackingToken
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides the exposed function that updates the tracking token. */
object TrackingTokenUpdateProvider : (Scope, ParametersHolder) -> ExposedFunction {
    /**
     * Creates a function that can be used to update the tracking token.
     *
     * @param scope The Koin scope.
     * @param parameters The parameters to the factory function.
     * @return The created exposed function.
     */
    fun create(scope: Scope, parameters: ParametersHolder): ExposedFunction =
        updateTrackingToken(
            adObject = scope.get<AdObject>(),
        )

    /**
     * The AdObject is the only dependency and is taken from the calling scope. If it is not
     * registered there, scope.get throws. Any passed parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction =
        create(scope, parameters)
}
