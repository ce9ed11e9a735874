package app.di.definitions

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateReset
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

/** Builds an [InitializeStateReset] from dependencies resolved in the scope. */
object InitializeStateResetDefinition : Function2<OooOO0_2, OooO0o_2, InitializeStateReset> {
    override fun invoke(scope: OooOO0_2, parameter: OooO0o_2): InitializeStateReset {
        // This uses the same unqualified ISDKDispatchers lookup as InitializeStateErrorDefinition,
        // so both states share whatever that binding supplies.
        return InitializeStateReset(
            scope.get(ISDKDispatchers::class, null, null),
        )
    }
}
