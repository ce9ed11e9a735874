/*
 * Builds an AlternativeFlowReader for the Koin container from the ConfigurationReader and
 * SessionRepository that the resolving scope holds.
 */
package app.di.definitions

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.services.core.configuration.ConfigurationReader
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AlternativeFlowReaderDefinition: Function2<Scope, ParametersHolder, AlternativeFlowReader> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): AlternativeFlowReader {
        // Both dependencies must already be registered, because Koin's get throws when no matching
        // definition exists.
        return AlternativeFlowReader(
            scope.get<ConfigurationReader>(),
            scope.get<SessionRepository>()
        )
    }
}
