package ads

import ad.config.RemoteConfigLoader
import ads.support.Analytics
import ads.support.PreferenceStore
import app.adlisteners.AdNetworkManager
import com.adjust.sdk.Adjust
import com.example.ad_lib.ad.SplashManager
import com.example.ad_lib.sdk.WCommercialSDKCallBack
import com.example.ad_lib.sdk.bean.AjConfig
import com.example.ad_lib.sdk.bean.GpConfig
import com.example.ad_lib.sdk.bean.RequestConfig
import com.example.ad_lib.sdk.bean.SDKConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import com.ironsource.mediationsdk.IronSource
import java.lang.ref.SoftReference
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment

/**
 * Global state of the SDK core for the slot/ads job tests. The facade's start (init, registerSDKCallBack)
 * stops at its first line (isMainProcess casts the null system service of a hidden name), so [start] sets
 * what that start would have left: app, initialized, a config, a host callback that records its calls.
 */
object SdkTestState {
    val hostCalls = mutableListOf<String>()

    val host: WCommercialSDKCallBack = Proxy.newProxyInstance(
        WCommercialSDKCallBack::class.java.classLoader, arrayOf(WCommercialSDKCallBack::class.java)
    ) { _, method, args ->
        hostCalls.add(method.name + (args?.toList() ?: emptyList<Any>()))
        null
    } as WCommercialSDKCallBack

    fun start() {
        clear()
        AdSdk.initialized = true
        AdSdk.sdkConfig = SDKConfig(
            "key", RequestConfig("app"), AjConfig("token", null), null,
            GpConfig(false, null, null, null, null, null), null
        )
        AdSdk.sdkCallback = host
    }

    fun clear() {
        val app = RuntimeEnvironment.getApplication()
        AdSdk.appInstance = app
        AdSdk.sdkConfig = null
        for ((name, value) in listOf("analyticsSdk" to null, "analyticsEnabled" to false)) {
            Analytics::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
        AdSdk.attributionTimer?.cancel()
        AdSdk.attributionTimer = null
        AdSdk.initialized = false
        AdSdk.sdkCallback = null
        AdSdk.adsEnabled = false
        AdSdk.foolList = null
        AdSdk.lastInterstitialShowTime = 0
        AdSdk.lastRewardShowTime = 0
        AdSdk.loadingDialog = null
        AdSdk.currentActivityRef = SoftReference(null)
        AdController.pendingAds.clear()
        AdController.adSlots.clear()
        AdController.bannerShowing = false
        AdController.retryCount = 0
        AdManager.loaders.clear()
        RemoteConfigLoader.firstIdList = null
        RemoteConfigLoader.secondIdList = null
        RemoteConfigLoader.thirdIdList = null
        RemoteConfigLoader.fourthIdList = null
        RemoteConfigLoader.idList = null
        SplashManager.splashAd = null
        SplashManager.isAppInBackground = false
        PreferenceStore.instanceCache.clear()
        clearPrefs()
        AdNetworkManager::class.java.getDeclaredField("initialized").apply { isAccessible = true }.set(null, false)
        IronSource.initializationListener = null
        IronSource.impressionDataListeners.clear()
        IronSource.loadedBanners.clear()
        IronSource.destroyedBanners.clear()
        IronSource.interstitialReady = false
        IronSource.interstitialLoads = 0
        IronSource.interstitialShows = 0
        IronSource.rewardedVideoAvailable = false
        IronSource.rewardedVideoLoads = 0
        IronSource.rewardedVideoShows = 0
        IronSourceAdQuality.getInstance().appKeys.clear()
        FirebaseAnalytics.instance.events.clear()
        Adjust.adRevenues.clear()
        hostCalls.clear()
    }

    /** Every pref shares the one hidden key "": a step that reads another type needs it cleared first. */
    fun clearPrefs() {
        PreferenceStore.getInstance().prefs.edit().clear().commit()
    }
}
