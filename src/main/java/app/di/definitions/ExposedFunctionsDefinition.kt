package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.getKeysStorage
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

/** Provides the keys storage exposed function. */
object ExposedFunctionsDefinition : Function2<OooOO0_2, OooO0o_2, ExposedFunction> {
    override fun invoke(scope: OooOO0_2, parameter: OooO0o_2): ExposedFunction {
        // Neither scope nor parameter is used, and the result is whatever getKeysStorage()
        // returns.
        return getKeysStorage()
    }
}
