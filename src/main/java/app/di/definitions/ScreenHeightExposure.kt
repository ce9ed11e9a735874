package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getScreenHeight
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

/**
 * Parameters are ignored; only the scope's DeviceInfoRepository feeds getScreenHeight.
 */
val ScreenHeightExposure: (OooOO0_2, OooO0o_2) -> ExposedFunction = { scope, _ ->
    getScreenHeight(
        scope.get(DeviceInfoRepository::class, null, null)
    )
}
