package app.di.definitions

import com.unity3d.ads.core.domain.events.HandleGatewayAndroidEventResponse
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

internal object GatewayAndroidEventResponseDefinition {
    fun provideGatewayAndroidEventResponse(
        scope: OooOO0_2,
        it: OooO0o_2,
    ): HandleGatewayAndroidEventResponse {
        // This needs no dependencies, so neither the scope nor the arguments are read.
        return HandleGatewayAndroidEventResponse()
    }
}
