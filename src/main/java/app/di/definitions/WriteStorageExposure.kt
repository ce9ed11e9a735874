package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.writeStorage
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

/**
 * Uses neither scope nor parameters, since writeStorage() takes no arguments.
 */
val WriteStorageExposure: (OooOO0_2, OooO0o_2) -> ExposedFunction = { _, _ ->
    writeStorage()
}
