package app.di.definitions

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object OperativeEventApiFactory : (OooOO0_2, OooO0o_2) -> GetOperativeEventApi {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): GetOperativeEventApi {
        // Both come from scope by class alone; order follows GetOperativeEventApi's constructor,
        // repository before request.
        return GetOperativeEventApi(
            scope.get(OperativeEventRepository::class, null, null),
            scope.get(GetOperativeEventRequest::class, null, null),
        )
    }
}
