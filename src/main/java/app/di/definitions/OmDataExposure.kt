package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.omGetData
import com.unity3d.ads.core.domain.om.GetOmData
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

/**
 * Unlike the other OM exposures, this needs no AdObject; parameters are ignored.
 */
val OmDataExposure: (OooOO0_2, OooO0o_2) -> ExposedFunction = { scope, _ ->
    omGetData(scope.OooO0o0(GetOmData::class, null, null))
}
