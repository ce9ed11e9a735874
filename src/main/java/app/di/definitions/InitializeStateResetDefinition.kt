/*
 * Koin definition that builds the reset initialization state from a single dependency, the SDK
 * dispatcher set, resolved by type from the scope; the parameter holder is ignored.
 */
package app.di.definitions

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateReset
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Builds an [InitializeStateReset] from dependencies resolved in the scope. */
object InitializeStateResetDefinition : Function2<Scope, ParametersHolder, InitializeStateReset> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): InitializeStateReset {
        // Same one-argument shape as the error state definition.
        return InitializeStateReset(
            scope.get(ISDKDispatchers::class, null, null),
        )
    }
}
