package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.writeStorage
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

/**
 * Uses neither scope nor parameters, since writeStorage() takes no arguments.
 */
val WriteStorageExposure: (OooOO0_2, OooO0o_2) -> ExposedFunction = { _, _ ->
    writeStorage()
}
