/*
 * Returns the ExposedFunction built by clearStorage(), reading nothing from the scope or the
 * parameters it receives.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.clearStorage
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ClearStorageFunctionDefinition {
    fun provideClearStorageFunction(
        scope: Scope,
        parameters: ParametersHolder,
    ): ExposedFunction {
        return clearStorage()
    }
}
