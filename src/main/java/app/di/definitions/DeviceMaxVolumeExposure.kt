package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getDeviceMaxVolume
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

/**
 * Parameters are ignored; the value comes only from the scope's DeviceInfoRepository.
 */
val DeviceMaxVolumeExposure: (OooOO0_2, OooO0o_2) -> ExposedFunction = { scope, _ ->
    getDeviceMaxVolume(
        scope.get(DeviceInfoRepository::class, null, null)
    )
}
