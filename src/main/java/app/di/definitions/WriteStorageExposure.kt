/*
 * Koin definition building the writeStorage ExposedFunction.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.writeStorage
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Needs nothing from the scope or the parameters, so both are ignored.
 */
val WriteStorageExposure: (Scope, ParametersHolder) -> ExposedFunction = { _, _ ->
    writeStorage()
}
