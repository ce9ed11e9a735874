package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getDeviceMaxVolume
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

/**
 * Parameters are ignored; the value comes only from the scope's DeviceInfoRepository.
 */
val DeviceMaxVolumeExposure: (OooOO0_2, OooO0o_2) -> ExposedFunction = { scope, _ ->
    getDeviceMaxVolume(
        scope.OooO0o0(DeviceInfoRepository::class, null, null)
    )
}
