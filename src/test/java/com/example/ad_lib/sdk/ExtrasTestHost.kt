package com.example.ad_lib.sdk

import ads.AdSdk
import ads.support.Analytics
import ads.support.PreferenceStore
import android.app.Activity
import cn.thinkingdata.analytics.TDAnalytics
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK
import com.example.ad_lib.sdk.bean.ThinkingConfig
import java.lang.ref.SoftReference
import java.lang.reflect.Proxy
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The host's side for issue 10's tests. WCommercialSDK.init and registerSDKCallBack stop at isMainProcess (it casts
 * the null system service of a hidden literal), so this sets the state they would leave: application, initialized,
 * current activity and a host callback that records each call. [close] puts the global state back.
 */
class ExtrasTestHost {
    val app = RuntimeEnvironment.getApplication()
    val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val calls = mutableListOf<Pair<String, List<Any?>>>()
    val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WCommercialSDKCallBack::class.java)) { p, m, a ->
        when (m.name) {
            "hashCode" -> System.identityHashCode(p)
            "equals" -> p === a[0]
            "toString" -> "host"
            else -> { calls += m.name to a.orEmpty().toList(); null }
        }
    } as WCommercialSDKCallBack

    init {
        AdSdk.appInstance = app
        AdSdk.initialized = true
        AdSdk.sdkCallback = callback
        AdSdk.currentActivityRef = SoftReference(activity)
        PreferenceStore.getInstance().prefs.edit().clear().commit()
    }

    fun named(name: String) = calls.filter { it.first == name }.map { it.second }

    /** ThinkingData turned on through the SDK's own init, as a config with a thConfig makes it. */
    fun enableAnalytics(): ThinkingAnalyticsSDK {
        Analytics.initAnalytics(app, ThinkingConfig("id", "url"))
        return Analytics.analyticsSdk!!
    }

    fun close() {
        AdSdk.initialized = false
        AdSdk.sdkCallback = null
        AdSdk.currentActivityRef = SoftReference(null)
        PreferenceStore.getInstance().prefs.edit().clear().commit()
        for (name in listOf("analyticsSdk", "analyticsEnabled")) {
            Analytics::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, if (name == "analyticsSdk") null else false)
        }
        TDAnalytics.sInstances.clear()
    }
}
