/*
 * Obtains a TopicsService from the KoinModule's topicsService builder, passing it the Context and
 * ISDKDispatchers resolved from the Koin scope.
 */
package app.di.definitions

import android.content.Context
import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class TopicsServiceDefinition(private val module: KoinModule): Function2<Scope, ParametersHolder, TopicsService> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): TopicsService {
        // It needs the same pair of dependencies as MeasurementsServiceDefinition, so both
        // services rely on the same scope registrations.
        return module.topicsService(
            scope.get<Context>(),
            scope.get<ISDKDispatchers>()
        )
    }
}
