package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

class SdkMetricsSenderDefinition(private val koinModule: KoinModule) {
    fun createSdkMetricsSender(scope: OooOO0_2, parametersHolder: OooO0o_2): SDKMetricsSender {
        // Both parameters are ignored; the sender comes straight from koinModule.
        return koinModule.sdkMetrics()
    }
}
