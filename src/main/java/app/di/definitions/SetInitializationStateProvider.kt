package app.di.definitions

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonSetInitializationState
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SetInitializationStateProvider : Function2<Scope, ParametersHolder, CommonSetInitializationState> {
    override fun invoke(scope: Scope, params: ParametersHolder): CommonSetInitializationState {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: Scope, params: ParametersHolder): CommonSetInitializationState {
        // Only the session repository is needed. Params is ignored, so no per-call data reaches
        // the state setter.
        return CommonSetInitializationState(
            scope.get<SessionRepository>(SessionRepository::class, null, null)
        )
    }

}
