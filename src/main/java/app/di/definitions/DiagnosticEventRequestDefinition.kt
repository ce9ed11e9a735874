/*
 * Produces GetDiagnosticEventRequest for Koin and injects the GetSharedDataTimestamps dependency
 * resolved from the current scope.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object DiagnosticEventRequestDefinition: Function2<Scope, ParametersHolder, GetDiagnosticEventRequest> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): GetDiagnosticEventRequest {
        // The lookup has no qualifier, so only the default GetSharedDataTimestamps registration
        // can satisfy it.
        return GetDiagnosticEventRequest(
            scope.get<GetSharedDataTimestamps>()
        )
    }
}
