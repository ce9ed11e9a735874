package com.example.host

import ads.AdSdk
import android.app.Application
import com.example.ad_lib.sdk.WCommercialSDK
import com.example.ad_lib.sdk.bean.AjConfig
import com.example.ad_lib.sdk.bean.GpConfig
import com.example.ad_lib.sdk.bean.RequestConfig
import com.example.ad_lib.sdk.bean.SDKConfig

/** The host app's Application: starts the SDK in onCreate, as an app does. */
class ExampleApp : Application() {
    override fun onCreate() {
        super.onCreate()
        try {
            WCommercialSDK.init(this)
        } catch (e: RuntimeException) {
            println("[host] WCommercialSDK.init stopped at its first step (hidden system-service name): $e")
            // Going on behind that step through the SDK's public state: the state a finished init leaves
            // (the config asset's name is hidden too, so the host hands the config in).
            println("[host] going on behind init: setting AdSdk.appInstance, sdkConfig and initialized")
            AdSdk.appInstance = this
            AdSdk.sdkConfig = SDKConfig(
                "app-key", RequestConfig("example"), AjConfig("token", null), null,
                GpConfig(false, null, null, null, null, null), listOf(packageName)
            )
            AdSdk.initialized = true
        }
    }
}
