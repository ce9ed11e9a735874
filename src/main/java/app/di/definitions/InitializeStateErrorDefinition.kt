package app.di.definitions

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateError
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

/** Builds an [InitializeStateError] from dependencies resolved in the scope. */
object InitializeStateErrorDefinition : Function2<OooOO0_2, OooO0o_2, InitializeStateError> {
    override fun invoke(scope: OooOO0_2, parameter: OooO0o_2): InitializeStateError {
        // The dispatchers are requested without a qualifier, so the scope needs an unqualified
        // ISDKDispatchers binding.
        return InitializeStateError(
            scope.get(ISDKDispatchers::class, null, null),
        )
    }
}
