/*
 * Koin definition building the omFinishSession ExposedFunction from OmFinishSession and the
 * scope's AdObject.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.exposure.omFinishSession
import com.unity3d.ads.core.domain.om.OmFinishSession
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Both lookups use no qualifier or parameters, and the definition's own parameters are ignored.
 */
val OmFinishSessionExposure: (Scope, ParametersHolder) -> ExposedFunction = { scope, _ ->
    omFinishSession(
        scope.get(OmFinishSession::class, null, null),
        scope.get(AdObject::class, null, null)
    )
}
