/*
 * Supplies a Koin definition that returns the module's main coroutine dispatcher.
 */
package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition to create the main Dispatcher for coroutines
 */
class MainDispatcherDefinition(val module: KoinModule) :
    Function2<Scope, ParametersHolder, CoroutineDispatcher> {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoroutineDispatcher {
        // No scope lookup is made, so this dispatcher does not depend on any other registered
        // definition.
        return module.mainDispatcher()
    }
}
