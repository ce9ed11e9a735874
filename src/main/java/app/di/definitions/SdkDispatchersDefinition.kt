package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

class SdkDispatchersDefinition(private val koinModule: KoinModule) {
    /**
     * Scope and parameters go unused; dispatchers come from koinModule.
     */
    fun createSdkDispatchers(scope: OooOO0_2, parametersHolder: OooO0o_2): ISDKDispatchers {
        return koinModule.sdkDispatchers()
    }
}
