/*
 * Supplies Koin with a StoreMonitor whose only dependency, a StoreExceptionHandler, is resolved
 * from the calling scope.
 */
package app.di.definitions

import com.unity3d.services.store.StoreMonitor
import com.unity3d.services.store.core.StoreExceptionHandler

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StoreMonitorFactory : Function2<Scope,ParametersHolder,StoreMonitor> {
    override fun invoke(
        koinScoped: Scope,
        params: ParametersHolder
    ): StoreMonitor {
        return StoreMonitor(
            koinScoped.get<StoreExceptionHandler>()
        )
    }
}
