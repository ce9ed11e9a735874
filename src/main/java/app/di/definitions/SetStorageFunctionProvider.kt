package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.setStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides the exposed function that sets the storage for the ad player. */
object SetStorageFunctionProvider : (Scope, ParametersHolder) -> ExposedFunction {
    /**
     * Creates a function that can be used to set the storage for the ad player.
     *
     * @param scope The Koin scope.
     * @param parameters The parameters to the factory function.
     * @return The created exposed function.
     */
    fun create(scope: Scope, parameters: ParametersHolder): ExposedFunction =
        setStorage()

    /**
     * Lets the object itself be passed as a Koin definition. Neither the scope nor the parameters
     * are read, so nothing is resolved from Koin here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction =
        create(scope, parameters)
}
