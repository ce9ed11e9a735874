/*
 * Koin definition that produces a GetAndroidInitializationCompletedRequest, wiring in the
 * universal-request payload builder and the device info repository.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.GetAndroidInitializationCompletedRequest
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object InitializationCompletedRequestDefinition : Function2<Scope, ParametersHolder, GetAndroidInitializationCompletedRequest> {
    /**
     * Both dependencies are resolved by type alone, so each needs exactly one unqualified binding
     * in the scope.
     */
    override fun invoke(scope: Scope, handle: ParametersHolder): GetAndroidInitializationCompletedRequest =
        GetAndroidInitializationCompletedRequest(
            getUniversalRequestForPayLoad = scope.get(),
            deviceInfoRepository = scope.get()
        )
}
