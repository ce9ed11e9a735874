/*
 * Koin definition turning the SendPrivacyUpdateRequest dependency into an exposed function through
 * sendPrivacyUpdateRequest.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.core.domain.exposure.sendPrivacyUpdateRequest
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object PrivacyUpdateRequestFactory : (Scope, ParametersHolder) -> ExposedFunction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction {
        // The lowercase sendPrivacyUpdateRequest builds the exposed function. The capitalized
        // SendPrivacyUpdateRequest type is the dependency it receives.
        return sendPrivacyUpdateRequest(
            scope.get(SendPrivacyUpdateRequest::class, null, null))
    }
}
