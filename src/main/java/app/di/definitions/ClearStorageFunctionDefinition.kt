package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.clearStorage
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

internal object ClearStorageFunctionDefinition {
    fun provideClearStorageFunction(
        scope: OooOO0_2,
        it: OooO0o_2,
    ): ExposedFunction {
        // The exposed function is built with no inputs from the scope or the arguments.
        return clearStorage()
    }
}
