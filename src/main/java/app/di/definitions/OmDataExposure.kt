package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.omGetData
import com.unity3d.ads.core.domain.om.GetOmData
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

/**
 * Unlike the other OM exposures, this needs no AdObject; parameters are ignored.
 */
val OmDataExposure: (OooOO0_2, OooO0o_2) -> ExposedFunction = { scope, _ ->
    omGetData(scope.get(GetOmData::class, null, null))
}
