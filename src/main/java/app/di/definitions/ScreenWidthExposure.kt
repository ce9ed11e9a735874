/*
 * Koin definition building the getScreenWidth ExposedFunction from the scope's
 * DeviceInfoRepository.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getScreenWidth
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * A repository lookup runs on every invocation, and any parameters passed in are unused.
 */
val ScreenWidthExposure: (Scope, ParametersHolder) -> ExposedFunction = { scope, _ ->
    getScreenWidth(
        scope.get(DeviceInfoRepository::class, null, null)
    )
}
