/*
 * Koin definition that builds a GetAndroidInitializationRequest from the payload builder, client
 * info, session, device info and legacy user consent dependencies, all taken from the scope.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.GetAndroidInitializationRequest
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object InitializationRequestDefinition : Function2<Scope, ParametersHolder, GetAndroidInitializationRequest> {
    /**
     * The five lookups run in argument order, and the first binding Koin cannot find throws and
     * aborts construction.
     */
    override fun invoke(scope: Scope, handle: ParametersHolder): GetAndroidInitializationRequest =
        GetAndroidInitializationRequest(
            getUniversalRequestForPayLoad = scope.get(),
            getClientInfo = scope.get(),
            sessionRepository = scope.get(),
            deviceInfoRepository = scope.get(),
            legacyUserConsentRepository = scope.get(),
        )
}
