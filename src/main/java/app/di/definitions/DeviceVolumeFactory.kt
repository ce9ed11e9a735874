package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getDeviceVolume
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object DeviceVolumeFactory : (OooOO0_2, OooO0o_2) -> ExposedFunction {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): ExposedFunction {
        // Builds the getDeviceVolume ExposedFunction around the DeviceInfoRepository fetched from
        // scope by class alone.
        return getDeviceVolume(
            scope.get(DeviceInfoRepository::class, null, null)
        )
    }
}
