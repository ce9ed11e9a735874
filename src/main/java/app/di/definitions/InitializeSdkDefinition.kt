/*
 * Koin definition that builds the SDK initializer from a dispatcher set, a config-file source
 * backed by local storage and seven initialization state objects, each resolved by type with no
 * qualifier. The parameter holder goes unused.
 */
package app.di.definitions

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.domain.task.InitializeSDK
import com.unity3d.services.core.domain.task.InitializeStateComplete
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateCreate
import com.unity3d.services.core.domain.task.InitializeStateError
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateReset
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Builds an [InitializeSDK] from the initialization states resolved in the scope. */
object InitializeSdkDefinition : Function2<Scope, ParametersHolder, InitializeSDK> {
    /**
     * Every state must have its own definition reachable from this scope, otherwise the matching
     * get throws before the initializer is constructed.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): InitializeSDK {
        // States are passed positionally as reset, error, config, create, load cache, load web and
        // complete; each has a distinct type, so swapping two fails to compile.
        return InitializeSDK(
            scope.get(ISDKDispatchers::class, null, null),
            scope.get(ConfigFileFromLocalStorage::class, null, null),
            scope.get(InitializeStateReset::class, null, null),
            scope.get(InitializeStateError::class, null, null),
            scope.get(InitializeStateConfig::class, null, null),
            scope.get(InitializeStateCreate::class, null, null),
            scope.get(InitializeStateLoadCache::class, null, null),
            scope.get(InitializeStateLoadWeb::class, null, null),
            scope.get(InitializeStateComplete::class, null, null),
        )
    }
}
