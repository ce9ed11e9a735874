package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class DefaultDispatcherDefinition(private val module: KoinModule): Function2<Scope, ParametersHolder, Dispatcher> {
    override fun invoke(
        scope: Scope,
        parameter: ParametersHolder
    ): Dispatcher {
        // The module decides which dispatcher is returned; the scope and parameters are ignored
        // here.
        return module.defaultDispatcher()
    }
}
