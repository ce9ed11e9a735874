package app.di.definitions

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object OperativeEventApiFactory : (OooOO0_2, OooO0o_2) -> GetOperativeEventApi {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): GetOperativeEventApi {
        // Both come from scope by class alone; order follows GetOperativeEventApi's constructor,
        // repository before request.
        return GetOperativeEventApi(
            scope.OooO0o0(OperativeEventRepository::class, null, null),
            scope.OooO0o0(GetOperativeEventRequest::class, null, null),
        )
    }
}
