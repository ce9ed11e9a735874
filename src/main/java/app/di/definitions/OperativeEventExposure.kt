package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.exposure.sendOperativeEvent
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

/**
 * Parameters are ignored; GetOperativeEventApi and AdObject both come from the same scope.
 */
val OperativeEventExposure: (OooOO0_2, OooO0o_2) -> ExposedFunction = { scope, _ ->
    sendOperativeEvent(
        scope.OooO0o0(GetOperativeEventApi::class, null, null),
        scope.OooO0o0(AdObject::class, null, null)
    )
}
