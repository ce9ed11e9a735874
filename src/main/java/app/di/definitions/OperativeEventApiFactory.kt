/*
 * Koin definition that constructs GetOperativeEventApi from an OperativeEventRepository and a
 * GetOperativeEventRequest, both resolved in the calling scope.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object OperativeEventApiFactory : (Scope, ParametersHolder) -> GetOperativeEventApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetOperativeEventApi {
        // This calls the constructor directly rather than going through KoinModule, so each invoke
        // yields a new GetOperativeEventApi instance.
        return GetOperativeEventApi(
            scope.get(OperativeEventRepository::class, null, null),
            scope.get(GetOperativeEventRequest::class, null, null),
        )
    }
}
