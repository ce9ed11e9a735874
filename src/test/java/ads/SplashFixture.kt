package ads

import ad.config.RemoteConfigLoader
import ads.appopen.MobileAdsInitializer
import ads.support.Analytics
import ads.support.PreferenceStore
import cn.thinkingdata.analytics.TDAnalytics
import com.adjust.sdk.Adjust
import com.example.ad_lib.ad.SplashManager
import com.example.ad_lib.sdk.WCommercialSDKCallBack
import com.example.ad_lib.sdk.bean.AjConfig
import com.example.ad_lib.sdk.bean.GpConfig
import com.example.ad_lib.sdk.bean.RequestConfig
import com.example.ad_lib.sdk.bean.SDKConfig
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.FirebaseAnalytics
import java.lang.ref.SoftReference
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment

/** State shared by the splash, app-open and attribution tests (issue 6); [calls] records the host callback. */
object SplashFixture {
    val calls = mutableListOf<String>()

    // AdSdk.init and registerSDKCallBack stop at their first line (isMainProcess casts the hidden system
    // service, a null): the tests set the app, the flag, a config and a host callback as those would have.
    fun setUp() {
        AdSdk.appInstance = RuntimeEnvironment.getApplication()
        analyticsOff()
        AdSdk.initialized = true
        AdSdk.sdkConfig = SDKConfig("", RequestConfig(""), AjConfig(" tok ", null), null,
            GpConfig(false, null, null, null, null, null), null)
        AdSdk.sdkCallback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WCommercialSDKCallBack::class.java)) { _, m, a ->
            calls.add(m.name + (a?.toList() ?: emptyList<Any>())); null
        } as WCommercialSDKCallBack
        clearPrefs()
        reset()
    }

    // Every hidden prefs key is "": one value at a time, so steps clear it as a fresh install would have it.
    fun clearPrefs() {
        PreferenceStore.getInstance().prefs.edit().clear().commit()
    }

    fun reset() {
        calls.clear()
        SplashManager.splashAd = null
        SplashManager.isSplashShown = false
        SplashManager.isLoadingSplash = false
        SplashManager.isWaitingForConfig = false
        SplashManager.isWaitingForAttribution = false
        SplashManager.attributionSource = ""
        SplashManager.splashStartTime = 0
        RemoteConfigLoader.secondIdList = null
        RemoteConfigLoader.idList = null
        AppOpenAd.loads.clear()
        Adjust.attribution = null
        Adjust.config = null
        Adjust.resumes = 0
        Adjust.pauses = 0
        Adjust.adRevenues.clear()
        FirebaseAnalytics.instance.events.clear()
        MobileAds.initializationListeners.clear()
        MobileAds.initializedContexts.clear()
        MobileAdsInitializer.initialized = false
        AdSdk.attributionTimer?.cancel()
        AdSdk.attributionTimer = null
        AdSdk.attributionPending = false
        AdSdk.adjustStarted = false
        AdSdk.pendingAdjustCallback = false
        AdSdk.currentActivityRef = SoftReference(null)
    }

    fun tearDown() {
        analyticsOff()
        reset()
        clearPrefs()
        TDAnalytics.sInstances.clear()
        AdSdk.sdkCallback = null
        AdSdk.initialized = false
    }

    // With no config, Analytics turns itself off and its initAdjust call returns at once.
    private fun analyticsOff() {
        AdSdk.sdkConfig = null
        Analytics.initAnalytics(AdSdk.appInstance, null)
    }
}
