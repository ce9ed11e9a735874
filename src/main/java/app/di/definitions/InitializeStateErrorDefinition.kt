/*
 * Koin definition that builds the error initialization state from a single dependency, the SDK
 * dispatcher set, resolved by type from the scope; the parameter holder is ignored.
 */
package app.di.definitions

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateError
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Builds an [InitializeStateError] from dependencies resolved in the scope. */
object InitializeStateErrorDefinition : Function2<Scope, ParametersHolder, InitializeStateError> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): InitializeStateError {
        // Same one-argument shape as the reset state definition.
        return InitializeStateError(
            scope.get(ISDKDispatchers::class, null, null),
        )
    }
}
