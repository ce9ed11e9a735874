/*
 * Koin definition building the omStartSession ExposedFunction for the scope's AdObject.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.exposure.omStartSession
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Requests the concrete AndroidOmStartSession class, so a definition registered under that class
 * must be reachable from this scope.
 */
val OmStartSessionExposure: (Scope, ParametersHolder) -> ExposedFunction = { scope, _ ->
    omStartSession(
        scope.get(AndroidOmStartSession::class, null, null),
        scope.get(AdObject::class, null, null)
    )
}
