/*
 * Koin definition building the omImpression ExposedFunction from OmImpressionOccurred and the
 * scope's AdObject.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.exposure.omImpression
import com.unity3d.ads.core.domain.om.OmImpressionOccurred
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Each call resolves both dependencies again from the scope it is given, and ignores its
 * parameters.
 */
val OmImpressionExposure: (Scope, ParametersHolder) -> ExposedFunction = { scope, _ ->
    omImpression(
        scope.get(OmImpressionOccurred::class, null, null),
        scope.get(AdObject::class, null, null)
    )
}
