package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.exposure.omStartSession
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

/**
 * Parameters are ignored; AndroidOmStartSession and AdObject both come from the same scope.
 */
val OmStartSessionExposure: (OooOO0_2, OooO0o_2) -> ExposedFunction = { scope, _ ->
    omStartSession(
        scope.get(AndroidOmStartSession::class, null, null),
        scope.get(AdObject::class, null, null)
    )
}
