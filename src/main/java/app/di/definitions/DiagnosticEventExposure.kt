/*
 * Koin definition building the sendDiagnosticEvent ExposedFunction from dependencies resolved in
 * the scope.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.exposure.sendDiagnosticEvent
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The AdObject comes from the same scope as SendDiagnosticEvent, so that scope must be able to
 * provide one.
 */
val DiagnosticEventExposure: (Scope, ParametersHolder) -> ExposedFunction = { scope, _ ->
    sendDiagnosticEvent(
        scope.get(SendDiagnosticEvent::class, null, null),
        scope.get(AdObject::class, null, null)
    )
}
