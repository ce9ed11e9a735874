package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.clearStorage
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

internal object ClearStorageFunctionDefinition {
    fun provideClearStorageFunction(
        scope: OooOO0_2,
        it: OooO0o_2,
    ): ExposedFunction {
        // The exposed function is built with no inputs from the scope or the arguments.
        return clearStorage()
    }
}
