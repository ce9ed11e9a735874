/*
 * Koin definition that builds the getDeviceVolume exposed function around the scope's
 * DeviceInfoRepository.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getDeviceVolume
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object DeviceVolumeFactory : (Scope, ParametersHolder) -> ExposedFunction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction {
        // The repository is looked up with no qualifier or parameters, so the scope must be able
        // to resolve an unqualified DeviceInfoRepository, or Koin's get throws.
        return getDeviceVolume(
            scope.get(DeviceInfoRepository::class, null, null)
        )
    }
}
