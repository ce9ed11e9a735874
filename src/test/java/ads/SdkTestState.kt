/*
 * Gives each Robolectric test the same starting point by writing the SDK's singletons directly
 * instead of running its start-up. start always calls reset first and then sets only the globals a
 * running SDK would hold, so tests call it in setUp and reset in tearDown. The host proxy appends
 * each callback to hostCalls, which hostCallTexts and hostCallsNamed read back for assertions.
 * Private fields without a setter in NetworkMonitor, Analytics and AdNetworkManager are written by
 * name through reflection, so renaming those fields breaks the fixture at run time.
 */
package ads

import ad.config.RemoteConfigLoader
import ads.appopen.MobileAdsInitializer
import ads.support.AdvertisingIdHolder
import ads.support.Analytics
import ads.support.PreferenceStore
import android.app.Activity
import android.net.ConnectivityManager
import android.os.Build
import app.adlisteners.AdNetworkManager
import app.billing.PurchaseTracker
import cn.thinkingdata.analytics.TDAnalytics
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK
import com.adjust.sdk.Adjust
import com.example.ad_lib.ad.SplashManager
import com.example.ad_lib.sdk.WCommercialSDKCallBack
import com.example.ad_lib.sdk.bean.AjConfig
import com.example.ad_lib.sdk.bean.GpConfig
import com.example.ad_lib.sdk.bean.RequestConfig
import com.example.ad_lib.sdk.bean.SDKConfig
import com.example.ad_lib.sdk.bean.ThinkingConfig
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import com.ironsource.mediationsdk.IronSource
import java.lang.ref.SoftReference
import java.lang.reflect.Proxy
import network.NetworkMonitor
import network.NetworkStateCallback
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

/**
 * Global state of the SDK for the tests. The facade's start (init, registerSDKCallBack) stops at its first line
 * (isMainProcess casts the null system service of a hidden name), so [start] sets what that start would have left:
 * app, initialized, a config, the current activity and a host callback that records its calls. [reset] puts back
 * every global the tests touch.
 */
object SdkTestState {
    /** Each call the host callback got: method name and arguments. */
    val hostCalls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * A dynamic proxy stands in for the host: equals, hashCode and toString are answered from the
     * proxy's identity so it can be compared and stored without being recorded, and every other
     * method is logged with its arguments (null becomes an empty list) and returns null.
     */
    val host: WCommercialSDKCallBack = Proxy.newProxyInstance(
        WCommercialSDKCallBack::class.java.classLoader, arrayOf(WCommercialSDKCallBack::class.java)
    ) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            "toString" -> "host"
            else -> { hostCalls += method.name to args.orEmpty().toList(); null }
        }
    } as WCommercialSDKCallBack

    /** The host calls as name and argument list, e.g. "onAdjustCallBack[true]". */
    fun hostCallTexts() = hostCalls.map { it.first + it.second }

    /**
     * Argument lists of every call to the named method, in call order; empty if it was never
     * called.
     */
    fun hostCallsNamed(name: String) = hostCalls.filter { it.first == name }.map { it.second }

    /**
     * A minimal SDKConfig built in code; a non-null thinkingConfig is what makes analytics start,
     * and the default GpConfig has false as its first argument and null for the rest.
     */
    fun sdkConfig(
        adjustToken: String = "token",
        thinkingConfig: ThinkingConfig? = null,
        googlePlayConfig: GpConfig = GpConfig(false, null, null, null, null, null)
    ) = SDKConfig("key", RequestConfig("app"), AjConfig(adjustToken, null), thinkingConfig, googlePlayConfig, null)

    /**
     * Resets first so nothing from an earlier test survives; with activity left null the reference
     * holds nothing, so tests that need an activity set AdSdk.currentActivityRef afterwards.
     */
    fun start(config: SDKConfig? = sdkConfig(), activity: Activity? = null) {
        reset()
        AdSdk.initialized = true
        AdSdk.sdkConfig = config
        AdSdk.sdkCallback = host
        AdSdk.currentActivityRef = SoftReference(activity)
    }

    /** ThinkingData turned on through the SDK's own init, as a config with a thConfig makes it. */
    fun enableAnalytics(): ThinkingAnalyticsSDK {
        // The !! fails the calling test at once if the init left no instance.
        Analytics.initAnalytics(RuntimeEnvironment.getApplication(), ThinkingConfig("id", "url"))
        return Analytics.analyticsSdk!!
    }

    /** Every pref shares the one hidden key "": a step that reads another type needs it cleared first. */
    fun clearPrefs() {
        // commit returns only after the change is written, so later reads see the cleared store.
        PreferenceStore.getInstance().prefs.edit().clear().commit()
    }

    /** NetworkMonitor's private fields, as its register would set them. */
    fun setNetworkMonitor(connectivityManager: ConnectivityManager?, networkCallback: NetworkStateCallback?) {
        // The fields are static, so set takes a null receiver; isAccessible is needed because they
        // are private, and a wrong name throws NoSuchFieldException.
        for ((name, value) in listOf("connectivityManager" to connectivityManager, "networkCallback" to networkCallback)) {
            NetworkMonitor::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
    }

    fun resetAnalytics() {
        // Clears the Analytics instance and its enabled flag the same way, then the TDAnalytics
        // stub's instances, login id, sharing types and super-property provider, so the next
        // initAnalytics starts from none of them.
        for ((name, value) in listOf("analyticsSdk" to null, "analyticsEnabled" to false)) {
            Analytics::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
        TDAnalytics.sInstances.clear()
        TDAnalytics.loginId = null
        TDAnalytics.thirdPartySharingTypes = 0
        TDAnalytics.dynamicSuperPropertiesProvider = null
    }

    /**
     * Puts back the globals the tests write: AdSdk, AdController and AdManager, the remote config
     * cache, NetworkMonitor, the splash flags, preferences, billing, the provider stubs and
     * analytics. appInstance is set to the Robolectric application rather than null, so code that
     * reads it still finds a context.
     */
    fun reset() {
        AdSdk.appInstance = RuntimeEnvironment.getApplication()
        AdSdk.sdkConfig = null
        resetAnalytics()
        // The attribution timer is cancelled before it is dropped, so a tick still scheduled
        // cannot answer the host during the next test.
        AdSdk.attributionTimer?.cancel()
        AdSdk.attributionTimer = null
        AdSdk.attributionTimedOut = false
        AdSdk.adjustStarted = false
        AdSdk.pendingAdjustCallback = false
        AdSdk.initialized = false
        AdSdk.debugEnabled = false
        AdSdk.sdkCallback = null
        AdSdk.pendingIntent = null
        AdSdk.adsEnabled = false
        AdSdk.foolList = null
        AdSdk.lastInterstitialShowTime = 0
        AdSdk.lastRewardShowTime = 0
        AdSdk.loadingDialog = null
        AdSdk.currentActivityRef = SoftReference(null)
        AdController.pendingAds.clear()
        AdController.adSlots.clear()
        AdController.bannerShowing = false
        AdController.bannerPosition = 0
        AdManager.loaders.clear()
        with(RemoteConfigLoader) {
            resultPending = false; hasOnlineConfig = false; requestInFlight = false; onlineConfig = null; assetJsonCache = null
            rewardSlots = null; splashRules = null; interstitialRules = null; interstitialSlots = null; splashIds = null
            failureCount = 0.0; analyticsLogSwitch = 1; sdkLogSwitch = 0; lastRequestTime = 0L
        }
        setNetworkMonitor(null, null)
        SplashManager.splashAd = null
        SplashManager.isAppInBackground = false
        SplashManager.isSplashShown = false
        SplashManager.isLoadingSplash = false
        SplashManager.isWaitingForConfig = false
        SplashManager.isWaitingForAttribution = false
        SplashManager.splashPlacement = ""
        SplashManager.splashStartTime = 0
        PreferenceStore.instanceCache.clear()
        clearPrefs()
        PurchaseTracker.billing = null
        PurchaseTracker.billingEnabled = false
        PurchaseTracker.currentProductId = null
        listOf(PurchaseTracker.pendingProducts, PurchaseTracker.purchasedProducts, PurchaseTracker.fetchedProducts).forEach { it.clear() }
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
        IronSource.resumed.clear()
        IronSource.paused.clear()
        IronSourceAdQuality.getInstance().appKeys.clear()
        AppOpenAd.loads.clear()
        MobileAds.initializationListeners.clear()
        MobileAds.initializedContexts.clear()
        MobileAdsInitializer.initialized = false
        FirebaseAnalytics.instance.events.clear()
        FirebaseMessaging.getInstance().tokenRequests.clear()
        Adjust.attribution = null
        Adjust.config = null
        Adjust.resumes = 0
        Adjust.pauses = 0
        Adjust.adRevenues.clear()
        Adjust.events.clear()
        AdvertisingIdHolder.advertisingId = null
        AdvertisingIdClient.info = null
        AdvertisingIdClient.ioFailure = null
        // SDK_INT is forced to 35 each time, undoing any test that changes it, so version checks
        // take the same branch in every test.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        hostCalls.clear()
    }
}
