/*
 * Koin definition building the getScreenHeight ExposedFunction from the scope's
 * DeviceInfoRepository.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getScreenHeight
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The lookup has no qualifier and no parameters, and the definition's own parameters are
 * discarded.
 */
val ScreenHeightExposure: (Scope, ParametersHolder) -> ExposedFunction = { scope, _ ->
    getScreenHeight(
        scope.get(DeviceInfoRepository::class, null, null)
    )
}
