package app.di.definitions

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonSetInitializationState
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object SetInitializationStateProvider : Function2<OooOO0_2, OooO0o_2, CommonSetInitializationState> {
    override fun invoke(scope: OooOO0_2, params: OooO0o_2): CommonSetInitializationState {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: OooOO0_2, params: OooO0o_2): CommonSetInitializationState {
        // Only the session repository is needed. Params is ignored, so no per-call data reaches
        // the state setter.
        return CommonSetInitializationState(
            scope.get<SessionRepository>(SessionRepository::class, null, null)
        )
    }

}
