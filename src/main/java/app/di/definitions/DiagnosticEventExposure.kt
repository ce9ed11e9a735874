package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.exposure.sendDiagnosticEvent
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

/**
 * Parameters are ignored; SendDiagnosticEvent and AdObject both come from the same scope.
 */
val DiagnosticEventExposure: (OooOO0_2, OooO0o_2) -> ExposedFunction = { scope, _ ->
    sendDiagnosticEvent(
        scope.OooO0o0(SendDiagnosticEvent::class, null, null),
        scope.OooO0o0(AdObject::class, null, null)
    )
}
