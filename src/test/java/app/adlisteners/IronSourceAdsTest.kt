/*
 * Tests the IronSource side of slot loading. AdNetworkManager.loadAd starts IronSource with the
 * app key and advertiser id for every ad unit. When initialisation completes it becomes ready and
 * loads the pending slots through AdManager, and an impression listener reports revenue to
 * Firebase and Adjust while keeping a running sum in prefs. IronSourceInterstitialAd and
 * IronSourceRewardedAd each take one ad through load, show and close, reporting each step to the
 * AdCallback given to load. The recording slot below turns those calls into strings that are
 * checked in order.
 */
package app.adlisteners

import ad.splash.AdCallback
import ad.splash.AdStatus
import ad.splash.BaseAdController
import ads.AdController
import ads.AdManager
import ads.AdSdk
import ads.SdkTestState
import ads.support.PreferenceStore
import android.app.Activity
import android.os.Looper
import com.adjust.sdk.Adjust
import com.example.ad_lib.sdk.bean.AdConfigBean
import com.google.firebase.analytics.FirebaseAnalytics
import com.ironsource.adapters.supersonicads.SupersonicConfig
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.logger.IronSourceError
import java.lang.ref.SoftReference
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** CORE-J7 IronSource provider, CORE-J9/J10 interstitial and rewarded controllers (the slot's side of IronSource). */
@RunWith(RobolectricTestRunner::class)
class IronSourceAdsTest {
    private val calls = mutableListOf<String>()
    /**
     * Records each callback as a short string so tests can compare the full call order. Failures
     * keep their code and visibility changes keep their flag.
     */
    private val slot = object : AdCallback {
        override fun onAdLoaded(ad: BaseAdController?, time: Float?) { calls.add("loaded") }
        override fun onAdClosed(message: String?) { calls.add("closed") }
        override fun onAdOpened(message: String?) { calls.add("opened") }
        override fun onAdClicked(message: String?) { calls.add("clicked") }
        override fun onLoadStarted() { calls.add("loading") }
        override fun onAdVisibilityChanged(visible: Boolean, message: String?) { calls.add("visible $visible") }
        override fun onAdFailed(code: Int?, message: String?, description: String?) { calls.add("failed $code") }
        override fun onAdLoadFailed(code: Int?, message: String?, err: Float?) { calls.add("loadFailed $code") }
    }
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        SdkTestState.start()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Controllers get the activity through this reference, and tests that empty it make the
        // load fail at once.
        AdSdk.currentActivityRef = SoftReference(activity)
    }

    @After
    fun tearDown() = SdkTestState.reset()

    /**
     * Advances the main looper clock, which the rewarded close needs because it waits on delayed
     * posts.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun coreJ7_initLoadsPendingSlotsAndReportsImpressionRevenue() {
        IronSource.advertiserId = "gaid"
        AdController.adSlots[""] = AdConfigBean("", "", "", "u") // as registration would set (hidden names)
        AdController.pendingAds[""] = AdNetworkManager
        AdNetworkManager.loadAd(activity, "key")
        assertEquals("key", IronSource.appKey)
        assertEquals("gaid", IronSource.userId)
        // Every IronSource ad unit is passed to init.
        assertEquals(IronSource.AD_UNIT.values().toList(), IronSource.initAdUnits)
        assertEquals(listOf("key"), IronSourceAdQuality.getInstance().appKeys)
        assertTrue(SupersonicConfig.getConfigObj().clientSideCallbacks)
        // The provider is not ready until the initialization listener fires.
        assertFalse(AdNetworkManager.isReady())
        IronSource.initializationListener.onInitializationComplete()
        assertTrue(AdNetworkManager.isReady())
        assertTrue(AdManager.loaders.containsKey(""))

        val events = FirebaseAnalytics.instance.events
        val impressions = IronSource.impressionDataListeners.single()
        SdkTestState.clearPrefs() // the revenue sum shares the one hidden pref key
        // The first impression of 0.004 adds two Firebase events and stores a sum of 0.004.
        impressions.onImpressionSuccess(ImpressionData("u", "i", "n", "p", 0.004))
        assertEquals(2, events.size)
        assertEquals(0.004f, PreferenceStore.getInstance().prefs.getFloat("", -1f), 1e-6f)
        // The sum becomes 0.004 + 0.007 = 0.011, which reaches 0.01. Besides the two
        // per-impression events, one more is logged and the stored sum is set back to 0. Each
        // impression's revenue also goes to Adjust.
        impressions.onImpressionSuccess(ImpressionData("u", "i", "n", "p", 0.007))
        assertEquals(5, events.size) // 2 more, and the sum (≥ 0.01) once
        assertEquals(0f, PreferenceStore.getInstance().prefs.getFloat("", -1f), 0f)
        assertEquals(listOf(0.004, 0.007), Adjust.adRevenues.map { it.revenue })
    }

    @Test
    fun coreJ9_interstitialLoadShowClose() {
        val ad = IronSourceInterstitialAd()
        ad.load("u", slot)
        ad.load("u", slot) // already loading: no second request
        assertEquals(1, IronSource.interstitialLoads)
        assertEquals(AdStatus.LOADING, ad.state)
        IronSource.interstitialReady = true
        // With interstitialReady set, onAdReady reports loaded, and the show below calls
        // IronSource once.
        IronSource.interstitialListener.onAdReady(null)
        ad.show("p")
        assertEquals(1, IronSource.interstitialShows)
        IronSource.interstitialListener.onAdShowSucceeded(null)
        IronSource.interstitialListener.onAdClosed(null)
        assertEquals(AdStatus.IDLE, ad.state)
        // After close the state returns to IDLE, and "visible true" is reported after "closed".
        assertEquals(listOf("loading", "loaded", "opened", "closed", "visible true"), calls)
    }

    @Test
    fun coreJ9_interstitialFailures() {
        val ad = IronSourceInterstitialAd()
        ad.load("u", slot)
        IronSource.interstitialListener.onAdLoadFailed(IronSourceError(3, "e"))
        // Showing before the ad is ready reports onAdFailed with 999999 and makes no show call.
        // The later show failure reports its own code, 4.
        ad.show("p") // not ready
        IronSource.interstitialListener.onAdShowFailed(IronSourceError(4, "e"), null)
        assertEquals(listOf("loading", "loadFailed 3", "failed 999999", "failed 4"), calls)
        assertEquals(0, IronSource.interstitialShows)
    }

    @Test
    fun loadWithNoActivityFailsAndLeavesTheControllerFreeToLoad() {
        for (ad in listOf(IronSourceInterstitialAd(), IronSourceRewardedAd())) {
            // With no activity, load reports loadFailed 999999 without sending a request. The
            // second load, with the activity back, then sends one on the same controller.
            AdSdk.currentActivityRef = SoftReference(null)
            ad.load("u", slot) // no activity: load fails at once
            AdSdk.currentActivityRef = SoftReference(activity)
            ad.load("u", slot) // the activity is back: the same controller loads
        }
        assertEquals(1, IronSource.interstitialLoads)
        assertEquals(1, IronSource.rewardedVideoLoads)
        assertEquals(listOf("loadFailed 999999", "loading", "loadFailed 999999", "loading"), calls)
    }

    @Test
    fun coreJ10_rewardedLoadShowAndRewardBeforeClose() {
        val ad = IronSourceRewardedAd()
        ad.load("u", slot)
        assertEquals(1, IronSource.rewardedVideoLoads)
        // The availability flag is set before onAdAvailable, so the ad reports loaded and the show
        // goes through.
        IronSource.rewardedVideoAvailable = true
        IronSource.rewardedVideoListener.onAdAvailable(null)
        ad.show("p")
        assertEquals(1, IronSource.rewardedVideoShows)
        IronSource.rewardedVideoListener.onAdOpened(null)
        // Because the reward comes before the close, the close reports "visible true" at once,
        // with no delay.
        IronSource.rewardedVideoListener.onAdRewarded(null, null)
        IronSource.rewardedVideoListener.onAdClosed(null)
        assertEquals(listOf("loading", "loaded", "opened", "closed", "visible true"), calls)
    }

    @Test
    fun coreJ10_closeWithoutRewardWaits300msForIt() {
        val ad = IronSourceRewardedAd()
        ad.load("u", slot)
        val listener = IronSource.rewardedVideoListener
        listener.onAdOpened(null)
        listener.onAdClosed(null)
        // A close without a reward waits: nothing is reported at 299 ms, and "visible false"
        // appears by 301 ms.
        idle(299)
        assertEquals(listOf("loading", "opened"), calls)
        idle(2)
        assertEquals("visible false", calls.last())
        listener.onAdOpened(null)
        listener.onAdClosed(null)
        listener.onAdRewarded(null, null) // the reward arrives after the close, within 300 ms
        idle(301)
        assertEquals("visible true", calls.last())
        // onAdUnavailable reports loadFailed 999999.
        listener.onAdUnavailable()
        assertEquals("loadFailed 999999", calls.last())
    }
}
