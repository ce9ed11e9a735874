// Stand-in for the ad SDK's store listener and exception-handler types (com.unity3d.services.store.core).
package com.unity3d.services.store.core

import com.unity3d.services.store.StoreWebViewEventSender

interface StoreExceptionHandler

class GatewayStoreExceptionHandler : StoreExceptionHandler
class StoreEventListenerFactory(val storeWebViewEventSender: StoreWebViewEventSender)
