/*
 * Koin definition that builds an ExposedFunction from getDeviceMaxVolume.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getDeviceMaxVolume
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Only the DeviceInfoRepository is resolved from the scope, with no qualifier; the definition's
 * parameters are ignored.
 */
val DeviceMaxVolumeExposure: (Scope, ParametersHolder) -> ExposedFunction = { scope, _ ->
    getDeviceMaxVolume(
        scope.get(DeviceInfoRepository::class, null, null)
    )
}
