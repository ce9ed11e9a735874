package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.core.domain.exposure.sendPrivacyUpdateRequest
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object PrivacyUpdateRequestFactory : (OooOO0_2, OooO0o_2) -> ExposedFunction {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): ExposedFunction {
        // Wraps SendPrivacyUpdateRequest from scope as the sendPrivacyUpdateRequest
        // ExposedFunction; the domain class and builder share a name.
        return sendPrivacyUpdateRequest(
            scope.get(SendPrivacyUpdateRequest::class, null, null))
    }
}
