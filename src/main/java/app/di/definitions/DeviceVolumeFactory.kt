package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getDeviceVolume
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object DeviceVolumeFactory : (OooOO0_2, OooO0o_2) -> ExposedFunction {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): ExposedFunction {
        // Builds the getDeviceVolume ExposedFunction around the DeviceInfoRepository fetched from
        // scope by class alone.
        return getDeviceVolume(
            scope.OooO0o0(DeviceInfoRepository::class, null, null)
        )
    }
}
