package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.exposure.sendOperativeEvent
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

/**
 * Parameters are ignored; GetOperativeEventApi and AdObject both come from the same scope.
 */
val OperativeEventExposure: (OooOO0_2, OooO0o_2) -> ExposedFunction = { scope, _ ->
    sendOperativeEvent(
        scope.get(GetOperativeEventApi::class, null, null),
        scope.get(AdObject::class, null, null)
    )
}
