package ads

import ad.splash.AdStatus
import ads.support.AdEvent
import ads.support.Analytics
import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import app.adlisteners.AdNetworkManager
import app.adlisteners.IronSourceBannerAd
import com.example.ad_lib.sdk.bean.AdConfigBean
import com.example.ad_lib.sdk.bean.ThinkingConfig
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import java.lang.ref.SoftReference
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** CORE-J5 slot lifecycle through AdManager, CORE-J6 slot events to analytics and the host. */
@RunWith(RobolectricTestRunner::class)
class SlotLifecycleTest {

    @Before
    fun setUp() = SdkTestState.start()

    @After
    fun tearDown() = SdkTestState.reset()

    @Test
    fun coreJ5_readyProviderLoadsPendingSlotThenShowsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // State registerSDKCallBack (blocked at isMainProcess) would have set; slot and business names are
        // hidden, so every slot is "" on the provider "".
        AdSdk.adsEnabled = true
        AdSdk.currentActivityRef = SoftReference(activity)
        AdController.adSlots[""] = AdConfigBean("", "", "", "u")
        AdController.pendingAds[""] = AdNetworkManager
        AdNetworkManager.loadAd(activity, "key")
        assertTrue(AdManager.loaders.isEmpty())

        IronSource.initializationListener.onInitializationComplete() // provider ready → checkPendingAds
        val slot = AdManager.loaders.getValue("")
        val banner = slot.controller as IronSourceBannerAd // "" takes the first (banner) branch
        assertEquals(AdStatus.LOADING, banner.state)
        assertEquals(listOf(banner.bannerLayout), IronSource.loadedBanners)
        AdManager.onRetryTick() // the 45 s tick: slot already registered, no second load
        assertEquals(1, IronSource.loadedBanners.size)

        IronSource.loadedBanners[0].levelPlayBannerListener.onAdLoaded(AdInfo())
        assertEquals(AdStatus.READY, banner.state)
        AdController.bannerShowing = true
        slot.updatePlacement("p") // ready → shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        assertSame(activity.findViewById<ViewGroup>(android.R.id.content), banner.bannerLayout!!.parent)
    }

    @Test
    fun coreJ6_slotEventsReportOnlyImpressions() {
        Analytics.initAnalytics(RuntimeEnvironment.getApplication(), ThinkingConfig("id", "url")) // TD on (J16)
        val events = Analytics.analyticsSdk!!.events
        val before = events.size
        val relay = AdCallbackImpl("u")
        relay.onAdClicked("")
        relay.onAdLoaded(null, 1f)
        relay.onAdOpened("")
        relay.onAdLoadFailed(1, "m", 0f)
        relay.onAdClosed("")
        relay.onLoadStarted()
        relay.onAdFailed(1, "m", "")
        relay.onAdVisibilityChanged(true, "")
        // Host calls sit in cases on the placement's hash; the hidden labels are "" (hash 0): none reached.
        assertEquals(emptyList<String>(), SdkTestState.hostCallTexts())
        assertEquals(before, events.size)

        AdManager.trackEvent("", "", AdEvent.SHOWN) // impression on the open-slot label
        assertEquals(before + 1, events.size)
        assertEquals(1, events.last().properties.getInt(""))
    }
}
