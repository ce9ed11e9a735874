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
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

/** Builds an [InitializeSDK] from the initialization states resolved in the scope. */
object InitializeSdkDefinition : Function2<OooOO0_2, OooO0o_2, InitializeSDK> {
    /**
     * The parameter argument is unused here. The dispatchers, local config source and every
     * initialization state come from the scope.
     */
    override fun invoke(scope: OooOO0_2, parameter: OooO0o_2): InitializeSDK {
        // The nine arguments follow InitializeSDK's parameter order and must be reordered together
        // with it. Each state class needs its own unqualified binding in the scope.
        return InitializeSDK(
            scope.OooO0o0(ISDKDispatchers::class, null, null),
            scope.OooO0o0(ConfigFileFromLocalStorage::class, null, null),
            scope.OooO0o0(InitializeStateReset::class, null, null),
            scope.OooO0o0(InitializeStateError::class, null, null),
            scope.OooO0o0(InitializeStateConfig::class, null, null),
            scope.OooO0o0(InitializeStateCreate::class, null, null),
            scope.OooO0o0(InitializeStateLoadCache::class, null, null),
            scope.OooO0o0(InitializeStateLoadWeb::class, null, null),
            scope.OooO0o0(InitializeStateComplete::class, null, null),
        )
    }
}
