// Stand-in for the ad SDK's store monitor types (com.unity3d.services.store).
package com.unity3d.services.store

import com.unity3d.services.store.core.StoreExceptionHandler

class StoreWebViewEventSender
class StoreMonitor(val storeExceptionHandler: StoreExceptionHandler)
