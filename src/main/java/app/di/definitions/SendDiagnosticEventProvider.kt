/*
 * Provides AndroidSendDiagnosticEvent, pairing the scope's DiagnosticEventRepository with its
 * GetDiagnosticEventRequest, both resolved without qualifiers.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Other providers here ask the scope for SendDiagnosticEvent, while this object builds
 * AndroidSendDiagnosticEvent; those lookups reach it only if its registration binds it to that
 * type.
 */
object SendDiagnosticEventProvider : Function2<Scope, ParametersHolder, AndroidSendDiagnosticEvent> {
    override fun invoke(scope: Scope, params: ParametersHolder): AndroidSendDiagnosticEvent {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: Scope, params: ParametersHolder): AndroidSendDiagnosticEvent {
        return AndroidSendDiagnosticEvent(
            scope.get<DiagnosticEventRepository>(DiagnosticEventRepository::class, null, null),
            scope.get<GetDiagnosticEventRequest>(GetDiagnosticEventRequest::class, null, null)
        )
    }

}
