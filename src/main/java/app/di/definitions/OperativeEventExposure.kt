/*
 * Koin definition building the sendOperativeEvent ExposedFunction.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.exposure.sendOperativeEvent
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependencies are resolved in argument order, so a missing GetOperativeEventApi fails before the
 * AdObject is looked up.
 */
val OperativeEventExposure: (Scope, ParametersHolder) -> ExposedFunction = { scope, _ ->
    sendOperativeEvent(
        scope.get(GetOperativeEventApi::class, null, null),
        scope.get(AdObject::class, null, null)
    )
}
