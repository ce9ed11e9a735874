// Stand-in for the ad SDK's dispatcher set (com.unity3d.services.core.domain).
package com.unity3d.services.core.domain

import kotlinx.coroutines.CoroutineDispatcher

interface ISDKDispatchers {
    val default: CoroutineDispatcher
}
