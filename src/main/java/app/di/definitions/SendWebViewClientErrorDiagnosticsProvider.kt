package app.di.definitions

import com.unity3d.ads.core.domain.AndroidSendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object SendWebViewClientErrorDiagnosticsProvider : Function2<OooOO0_2, OooO0o_2, AndroidSendWebViewClientErrorDiagnostics> {
    override fun invoke(scope: OooOO0_2, params: OooO0o_2): AndroidSendWebViewClientErrorDiagnostics {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: OooOO0_2, params: OooO0o_2): AndroidSendWebViewClientErrorDiagnostics {
        // Depends on the SendDiagnosticEvent type rather than a concrete class, so whatever is
        // bound to that type without a qualifier is passed here.
        return AndroidSendWebViewClientErrorDiagnostics(
            scope.OooO0o0<SendDiagnosticEvent>(SendDiagnosticEvent::class, null, null)
        )
    }

}
