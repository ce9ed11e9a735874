/*
 * Exposes the KoinModule's default CoroutineDispatcher as a Koin definition and leaves its
 * creation to that module.
 */
package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class DefaultDispatcherDefinition(private val module: KoinModule): Function2<Scope, ParametersHolder, CoroutineDispatcher> {
    override fun invoke(
        scope: Scope,
        parameter: ParametersHolder
    ): CoroutineDispatcher {
        // No scope lookups happen here, so the result depends only on the module passed to the
        // constructor.
        return module.defaultDispatcher()
    }
}
