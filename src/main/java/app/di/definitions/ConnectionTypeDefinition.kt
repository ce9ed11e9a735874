/*
 * Supplies a Koin definition, as a stateless singleton object, that builds the exposed function
 * reporting the connection type.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.getConnectionType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition to create exposed function to get connection type.
 */
object ConnectionTypeDefinition :
    Function2<Scope, ParametersHolder, ExposedFunction> {

    @Suppress("UNUSED_PARAMETER")
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction {
        // The only dependency, deviceInfoRepository, is resolved from the scope by its inferred
        // parameter type, with no qualifier.
        return getConnectionType(
            deviceInfoRepository = scope.get(),
        )
    }
}
