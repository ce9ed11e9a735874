package app.di.definitions

import com.unity3d.ads.core.domain.AndroidSendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object SendWebViewClientErrorDiagnosticsProvider : Function2<OooOO0_2, OooO0o_2, AndroidSendWebViewClientErrorDiagnostics> {
    override fun invoke(scope: OooOO0_2, params: OooO0o_2): AndroidSendWebViewClientErrorDiagnostics {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: OooOO0_2, params: OooO0o_2): AndroidSendWebViewClientErrorDiagnostics {
        // Depends on the SendDiagnosticEvent type rather than a concrete class, so whatever is
        // bound to that type without a qualifier is passed here.
        return AndroidSendWebViewClientErrorDiagnostics(
            scope.get<SendDiagnosticEvent>(SendDiagnosticEvent::class, null, null)
        )
    }

}
