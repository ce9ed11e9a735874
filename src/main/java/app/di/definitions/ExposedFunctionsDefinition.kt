/*
 * Koin definition that returns whatever getKeysStorage() yields as an exposed function, without
 * resolving anything from the scope or reading the parameters.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.getKeysStorage
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Provides the keys storage exposed function. */
object ExposedFunctionsDefinition : Function2<Scope, ParametersHolder, ExposedFunction> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): ExposedFunction {
        return getKeysStorage()
    }
}
