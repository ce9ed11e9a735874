/*
 * Supplies a Koin definition that creates a GatewayStoreExceptionHandler, which needs no
 * dependencies.
 */
package app.di.definitions

import com.unity3d.services.store.core.GatewayStoreExceptionHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition to create GatewayStoreExceptionHandler
 */
object GatewayStoreExceptionHandlerDefinition :
    Function2<Scope, ParametersHolder, GatewayStoreExceptionHandler> {

    @Suppress("UNUSED_PARAMETER")
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GatewayStoreExceptionHandler {
        // Each call of invoke constructs a fresh handler, and neither the scope nor the parameters
        // are consulted.
        return GatewayStoreExceptionHandler()
    }

}
