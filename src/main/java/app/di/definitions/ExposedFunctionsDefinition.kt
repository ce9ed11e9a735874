package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.getKeysStorage
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

/** Provides the keys storage exposed function. */
object ExposedFunctionsDefinition : Function2<OooOO0_2, OooO0o_2, ExposedFunction> {
    override fun invoke(scope: OooOO0_2, parameter: OooO0o_2): ExposedFunction {
        // Neither scope nor parameter is used, and the result is whatever getKeysStorage()
        // returns.
        return getKeysStorage()
    }
}
