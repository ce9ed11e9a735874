/*
 * Koin definition building the omGetData ExposedFunction.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.omGetData
import com.unity3d.ads.core.domain.om.GetOmData
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Needs only GetOmData, resolved with no qualifier; no AdObject and no parameters are used.
 */
val OmDataExposure: (Scope, ParametersHolder) -> ExposedFunction = { scope, _ ->
    omGetData(scope.get(GetOmData::class, null, null))
}
