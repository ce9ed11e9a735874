/*
 * Tests BannerAdapter, InterstitialAdapter and RewardedAdapter, which wrap Google Mobile Ads for
 * the scar adapter callbacks. Each adapter builds its request with AdRequestBuilder from the
 * config's request data and loads it under the config's ad unit id. It relays the ad's listener
 * events to RecCb. The full-screen adapters report to the AdsErrorHandler when show is called
 * before an ad has loaded, and they call the load AdCallback only on a successful load.
 */
package app.ads

import adcommon.AdCallback
import adcommon.AdConfig
import adrequest.AdRequestBuilder
import android.app.Activity
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.unity3d.scar.adapter.common.AdsError
import com.unity3d.scar.adapter.common.AdsErrorHandler
import com.unity3d.scar.adapter.common.BannerAdCallback
import com.unity3d.scar.adapter.common.InterstitialAdCallback
import com.unity3d.scar.adapter.common.RewardedAdCallback
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The ad-adapter host's callbacks, recording what reaches them. */
class RecCb : BannerAdCallback, InterstitialAdCallback, RewardedAdCallback {
    /**
     * Each relayed callback is appended as a string. A load failure keeps its code and message,
     * and a show failure keeps only its code.
     */
    val events = mutableListOf<String>()
    override fun onAdLoaded() { events += "loaded" }
    override fun onAdFailedToLoad(code: Int, message: String?) { events += "failed:$code:$message" }
    override fun onAdFailedToShow(code: Int, message: String?) { events += "showFailed:$code" }
    override fun onAdOpened() { events += "opened" }
    override fun onAdClicked() { events += "clicked" }
    override fun onAdClosed() { events += "closed" }
    override fun onAdImpression() { events += "impression" }
    override fun onUserEarnedReward() { events += "reward" }
}

@RunWith(RobolectricTestRunner::class)
class AdAdaptersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val request = AdRequest()
    private val requestData = mutableListOf<Any?>()
    /**
     * The builder records the data it is given and returns the one shared AdRequest, so tests can
     * check both the input and the identity of the request.
     */
    private val builder = AdRequestBuilder { requestData += it; request }
    private val config = object : AdConfig {
        override fun getAdUnitId() = "unit"
        override fun getRequestData() = "data"
    }
    private val errors = mutableListOf<AdsError>()
    private val errorHandler = AdsErrorHandler { errors += it }
    private val cb = RecCb()
    /**
     * Counts load callbacks; a failed load must leave it unchanged.
     */
    private var loadCbCalls = 0
    private val loadCb = AdCallback { loadCbCalls++ }

    /**
     * Load calls collect in static lists, so they are cleared for single() to see only this test's
     * load.
     */
    @Before fun clear() { InterstitialAd.loads.clear(); RewardedAd.loads.clear() }

    @Test // MISC-J1
    fun bannerLoadsIntoLayoutAndRelaysEvents() {
        val layout = RelativeLayout(app)
        val a = BannerAdapter(app, layout, builder, config, 320, 50, errorHandler, cb)
        a.load(null)
        val v = a.adView
        // The view is attached to the layout passed in and sized from the constructor's 320 by 50.
        assertSame(layout, v.parent)
        assertEquals(listOf(320, 50, "unit"), listOf(v.adSize.width, v.adSize.height, v.adUnitId))
        // The ad view's listener is the one held inside the adapter's BannerListener.
        assertSame((a.listener as BannerListener).listener, v.adListener)
        assertEquals(listOf(request), v.loadRequests); assertEquals(listOf<Any?>("data"), requestData)
        v.adListener.onAdLoaded(); v.adListener.onAdClicked()
        // A load failure detaches the view from its layout and passes the code and message on.
        v.adListener.onAdFailedToLoad(LoadAdError(3, "no fill"))
        assertNull(v.parent)
        assertEquals(listOf("loaded", "clicked", "failed:3:no fill"), cb.events)
        // With a null layout, load attaches nothing and sends no request.
        val noLayout = BannerAdapter(app, null, builder, config, 320, 50, errorHandler, cb)
        noLayout.load(null)
        assertNull(noLayout.adView.parent); assertTrue(noLayout.adView.loadRequests.isEmpty())
    }

    @Test // MISC-J2
    fun interstitialLoadsShowsAndRelays() {
        val act = Robolectric.buildActivity(Activity::class.java).get()
        val a = InterstitialAdapter(app, builder, config, errorHandler, cb)
        // Showing before any load sends the error handler one error carrying this config.
        a.show(act)
        assertSame(config, errors.single().config)
        a.load(loadCb)
        val load = InterstitialAd.loads.single()
        assertEquals("unit", load.adUnitId); assertSame(request, load.request)
        // A failed load reaches the callbacks with the whole LoadAdError text as its message and
        // does not call loadCb.
        load.callback.onAdFailedToLoad(LoadAdError(2, "x"))
        assertEquals(0, loadCbCalls)
        val ad = InterstitialAd()
        load.callback.onAdLoaded(ad)
        assertSame(ad, a.ad); assertEquals(1, loadCbCalls)
        a.show(act)
        // Once an ad has loaded, show presents it in the activity and raises no further error.
        assertEquals(listOf(act), ad.shownIn); assertEquals(1, errors.size)
        val fs = ad.fullScreenContentCallback
        fs.onAdShowedFullScreenContent(); fs.onAdImpression(); fs.onAdClicked()
        fs.onAdFailedToShowFullScreenContent(AdError(5, "m")); fs.onAdDismissedFullScreenContent()
        assertEquals(listOf("failed:2:" + LoadAdError(2, "x"), "loaded", "opened", "impression", "clicked",
            "showFailed:5", "closed"), cb.events)
    }

    @Test // MISC-J3
    fun rewardedLoadsShowsAndRewards() {
        val act = Robolectric.buildActivity(Activity::class.java).get()
        val a = RewardedAdapter(app, builder, config, errorHandler, cb)
        // As with the interstitial, showing before a load reports one error carrying the config.
        a.show(act)
        assertSame(config, errors.single().config)
        a.load(loadCb)
        val load = RewardedAd.loads.single()
        assertEquals("unit", load.adUnitId)
        val ad = RewardedAd()
        load.callback.onAdLoaded(ad)
        assertSame(ad, a.ad); assertEquals(1, loadCbCalls)
        a.show(act)
        assertEquals(listOf(act), ad.shownIn)
        // The reward listener registered at show relays the earned reward. A load failure that
        // arrives after the ad was shown is still relayed.
        ad.rewardListeners.single().onUserEarnedReward(RewardItem())
        ad.fullScreenContentCallback.onAdDismissedFullScreenContent()
        load.callback.onAdFailedToLoad(LoadAdError(1, "y"))
        assertEquals(listOf("loaded", "reward", "closed", "failed:1:" + LoadAdError(1, "y")), cb.events)
    }
}
