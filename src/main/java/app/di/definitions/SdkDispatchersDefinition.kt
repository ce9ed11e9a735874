/*
 * Adapts KoinModule.sdkDispatchers to Koin's definition signature, so the dispatchers come from
 * the module instance held here and not from the scope.
 */
package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class SdkDispatchersDefinition(private val koinModule: KoinModule) {
    fun createSdkDispatchers(scope: Scope, parametersHolder: ParametersHolder): ISDKDispatchers {
        return koinModule.sdkDispatchers()
    }
}
