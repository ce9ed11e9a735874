/*
 * Koin factory function that builds GetAndroidAdPlayerContext from the device-info and session
 * repositories resolved from the scope.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidAdPlayerContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetAndroidAdPlayerContextDefinition
    : (Scope, ParametersHolder) -> GetAndroidAdPlayerContext {
    // Device info is passed first and the session second, matching the constructor's positional
    // order. Both lookups use no qualifier.
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAndroidAdPlayerContext =
        GetAndroidAdPlayerContext(
            scope.get(DeviceInfoRepository::class, null, null),
            scope.get(SessionRepository::class, null, null)
        )
}
