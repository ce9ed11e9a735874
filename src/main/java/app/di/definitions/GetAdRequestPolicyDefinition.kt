/*
 * Koin factory function that builds GetAdRequestPolicy from the SessionRepository resolved from
 * the scope, without reading call-time parameters.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAdRequestPolicy
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetAdRequestPolicyDefinition
    : (Scope, ParametersHolder) -> GetAdRequestPolicy {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAdRequestPolicy =
        GetAdRequestPolicy(
            scope.get(SessionRepository::class, null, null)
        )
}
