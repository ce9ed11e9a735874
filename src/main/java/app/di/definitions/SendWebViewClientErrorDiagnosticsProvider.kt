/*
 * Creates AndroidSendWebViewClientErrorDiagnostics for Koin with a single dependency, the
 * unqualified SendDiagnosticEvent from the resolving scope.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.AndroidSendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SendWebViewClientErrorDiagnosticsProvider : Function2<Scope, ParametersHolder, AndroidSendWebViewClientErrorDiagnostics> {
    override fun invoke(scope: Scope, params: ParametersHolder): AndroidSendWebViewClientErrorDiagnostics {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: Scope, params: ParametersHolder): AndroidSendWebViewClientErrorDiagnostics {
        // Resolution happens on each invoke, so the SendDiagnosticEvent passed in is whatever that
        // scope's definition yields at that moment: a shared instance for a single definition or a
        // fresh one for a factory.
        return AndroidSendWebViewClientErrorDiagnostics(
            scope.get<SendDiagnosticEvent>(SendDiagnosticEvent::class, null, null)
        )
    }

}
