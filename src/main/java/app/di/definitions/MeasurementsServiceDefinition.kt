/*
 * Obtains a MeasurementsService from the KoinModule's measurementService builder, passing it the
 * Context and ISDKDispatchers resolved from the Koin scope.
 */
package app.di.definitions

import android.content.Context
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class MeasurementsServiceDefinition(private val module: KoinModule): Function2<Scope, ParametersHolder, MeasurementsService> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): MeasurementsService {
        // Both lookups run before the module call, so a missing Context or ISDKDispatchers fails
        // before any service is built.
        return module.measurementService(
            scope.get<Context>(),
            scope.get<ISDKDispatchers>()
        )
    }
}
