// Stand-in for the ad SDK's initialization tasks (com.unity3d.services.core.domain.task): InitializeSDK holds its states.
package com.unity3d.services.core.domain.task

import com.unity3d.services.core.domain.ISDKDispatchers

/**
 * InitializeSDK here only stores its constructor arguments, and each state class is empty.
 */
class ConfigFileFromLocalStorage
class InitializeStateConfig
class InitializeStateCreate
class InitializeStateLoadCache
class InitializeStateLoadWeb
class InitializeStateComplete
class InitializeStateError(val dispatchers: ISDKDispatchers)
class InitializeStateReset(val dispatchers: ISDKDispatchers)
class InitializeSDK(
    val dispatchers: ISDKDispatchers,
    val configFileFromLocalStorage: ConfigFileFromLocalStorage,
    val reset: InitializeStateReset,
    val error: InitializeStateError,
    val config: InitializeStateConfig,
    val create: InitializeStateCreate,
    val loadCache: InitializeStateLoadCache,
    val loadWeb: InitializeStateLoadWeb,
    val complete: InitializeStateComplete,
)
