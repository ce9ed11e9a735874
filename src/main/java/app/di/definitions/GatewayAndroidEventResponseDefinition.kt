/*
 * Supplies the Koin definition body for HandleGatewayAndroidEventResponse, which takes no
 * dependencies, so the scope and parameters are ignored.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.events.HandleGatewayAndroidEventResponse
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object GatewayAndroidEventResponseDefinition {
    fun provideGatewayAndroidEventResponse(
        scope: Scope,
        parameters: ParametersHolder,
    ): HandleGatewayAndroidEventResponse {
        return HandleGatewayAndroidEventResponse()
    }
}
