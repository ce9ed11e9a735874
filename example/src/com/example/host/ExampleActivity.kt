/*
 * Host activity that registers a PrintingCallback with the SDK and then makes one of each
 * host-facing call in onCreate: banner, interstitial, reward, a tracked event and a system share.
 * If registration throws a RuntimeException, the activity sets AdSdk's callback and
 * current-activity reference itself, so the calls that follow can still report back.
 */
package com.example.host

import ads.AdSdk
import android.app.Activity
import android.os.Bundle
import com.example.ad_lib.sdk.StatisticsUtils
import com.example.ad_lib.sdk.WCommercialSDK
import com.example.ad_lib.sdk.enums.ShareMethod
import java.lang.ref.SoftReference

/** The host app's first activity: registers its callback, then makes the calls an app makes. */
class ExampleActivity : Activity() {
    /**
     * One instance serves the whole activity; the same object is handed to the SDK on both the
     * normal path and the fallback path.
     */
    val callback = PrintingCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Registration runs before every show call, because those calls report their results
            // only through a callback that is already set.
            WCommercialSDK.registerSDKCallBack(this, callback)
        } catch (e: RuntimeException) {
            println("[host] registerSDKCallBack stopped at its first step (hidden system-service name): $e")
            println("[host] going on behind it: setting AdSdk.sdkCallback and the current activity")
            AdSdk.sdkCallback = callback
            // The SoftReference wraps this activity so that AdSdk.showLoadingDialog has an
            // activity to attach its dialog to.
            AdSdk.currentActivityRef = SoftReference(this)
        }
        println("[host] SDK version: " + WCommercialSDK.getSDKVersionName(this))
        println("[host] showBannerAd()"); WCommercialSDK.showBannerAd()
        println("[host] showInterAd()"); WCommercialSDK.showInterAd()
        println("[host] showRewardAd()"); WCommercialSDK.showRewardAd()
        println("[host] StatisticsUtils.trackEvent(level_start)"); StatisticsUtils.trackEvent("level_start", "{\"level\":1}")
        println("[host] shareMessage(System)"); WCommercialSDK.shareMessage("Title", "Content", ShareMethod.Type_System)
    }
}
