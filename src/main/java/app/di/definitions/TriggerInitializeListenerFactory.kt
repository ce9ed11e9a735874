/*
 * Koin definition creating a TriggerInitializeListener bound to the CoroutineDispatcher registered
 * as "main_dispatcher".
 */
package app.di.definitions

import com.unity3d.ads.core.domain.TriggerInitializeListener
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object TriggerInitializeListenerFactory : (Scope, ParametersHolder) -> TriggerInitializeListener {
    /**
     * A fresh listener is constructed on every invoke. The dispatcher is fixed by the qualifier
     * here rather than taken from ParametersHolder.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TriggerInitializeListener {
        // Takes the CoroutineDispatcher qualified "main_dispatcher", unlike
        // NativeConfigurationDataStoreFactory, which asks for "io_dispatcher".
        return TriggerInitializeListener(
            scope.get(CoroutineDispatcher::class, StringQualifier("main_dispatcher"), null),
        )
    }
}
