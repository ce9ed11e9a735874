package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getScreenWidth
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

/**
 * Parameters are ignored; only the scope's DeviceInfoRepository feeds getScreenWidth.
 */
val ScreenWidthExposure: (OooOO0_2, OooO0o_2) -> ExposedFunction = { scope, _ ->
    getScreenWidth(
        scope.OooO0o0(DeviceInfoRepository::class, null, null)
    )
}
