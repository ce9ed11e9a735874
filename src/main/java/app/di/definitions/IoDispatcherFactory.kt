/*
 * Koin definition returning whatever CoroutineDispatcher KoinModule.ioDispatcher gives.
 */
package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class IoDispatcherFactory constructor(
    private val module: KoinModule
) : (Scope, ParametersHolder) -> CoroutineDispatcher {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoroutineDispatcher {
        // Nothing is read from the scope or parameters. Whether the same dispatcher comes back on
        // each call is decided inside ioDispatcher.
        return module.ioDispatcher()
    }
}
