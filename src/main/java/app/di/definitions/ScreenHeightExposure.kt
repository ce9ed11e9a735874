package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getScreenHeight
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

/**
 * Parameters are ignored; only the scope's DeviceInfoRepository feeds getScreenHeight.
 */
val ScreenHeightExposure: (OooOO0_2, OooO0o_2) -> ExposedFunction = { scope, _ ->
    getScreenHeight(
        scope.OooO0o0(DeviceInfoRepository::class, null, null)
    )
}
