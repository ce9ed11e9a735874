package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.core.domain.exposure.sendPrivacyUpdateRequest
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object PrivacyUpdateRequestFactory : (OooOO0_2, OooO0o_2) -> ExposedFunction {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): ExposedFunction {
        // Wraps SendPrivacyUpdateRequest from scope as the sendPrivacyUpdateRequest
        // ExposedFunction; the domain class and builder share a name.
        return sendPrivacyUpdateRequest(
            scope.OooO0o0(SendPrivacyUpdateRequest::class, null, null))
    }
}
