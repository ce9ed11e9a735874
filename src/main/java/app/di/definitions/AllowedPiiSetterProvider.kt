package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.setAllowedPii
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides the exposed function that sets the allowed PII. */
object AllowedPiiSetterProvider : (Scope, ParametersHolder) -> ExposedFunction {
    /**
     * Creates a function that can be used to set the allowed PII.
     *
     * @param scope The Koin scope.
     * @param parameters The parameters to the factory function.
     * @return The created exposed function.
     */
    fun create(scope: Scope, parameters: ParametersHolder): ExposedFunction =
        setAllowedPii(deviceInfoRepository = scope.get<DeviceInfoRepository>())

    /**
     * Delegates to create so Koin can call the object directly. The scope must provide a
     * DeviceInfoRepository; the parameters are ignored and have no effect.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction =
        create(scope, parameters)
}
