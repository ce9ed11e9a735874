/*
 * Koin factory function that builds GetAndroidAdPlayerConfigRequest around the
 * GetUniversalRequestForPayLoad instance resolved from the scope.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.GetAndroidAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetAndroidAdPlayerConfigRequestDefinition
    : (Scope, ParametersHolder) -> GetAndroidAdPlayerConfigRequest {
    // Only that one dependency is needed, and the call-time parameters are not read.
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAndroidAdPlayerConfigRequest =
        GetAndroidAdPlayerConfigRequest(
            scope.get(GetUniversalRequestForPayLoad::class, null, null)
        )
}
