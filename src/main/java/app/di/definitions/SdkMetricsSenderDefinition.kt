/*
 * Adapts KoinModule.sdkMetrics to Koin's definition signature. The held module produces the
 * sender, and the scope and parameters are not consulted.
 */
package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class SdkMetricsSenderDefinition(private val koinModule: KoinModule) {
    fun createSdkMetricsSender(scope: Scope, parametersHolder: ParametersHolder): SDKMetricsSender {
        return koinModule.sdkMetrics()
    }
}
