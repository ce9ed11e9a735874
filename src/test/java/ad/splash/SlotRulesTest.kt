/*
 * Checks an interstitial slot's timing rules under Robolectric by driving the stubbed IronSource
 * interstitial listener and the main looper's virtual clock. setUp resets the shared SDK state,
 * gives AdSdk a live activity, wires an AdSlotState to a real IronSourceInterstitialAd and a
 * failure recorder, and starts a load. Each test fires load results or calls updatePlacement,
 * advances time with idle, and checks the stub's load and show counters, the slot's flags and the
 * recorded failures. tearDown resets everything so no timer or counter carries over.
 */
package ad.splash

import ads.AdCallbackImpl
import ads.AdSdk
import ads.SdkTestState
import android.app.Activity
import android.os.Looper
import app.adlisteners.IronSourceInterstitialAd
import com.example.ad_lib.sdk.bean.AdConfigBean
import com.ironsource.mediationsdk.IronSource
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

/** CORE-J5 rules: show or reload on request, the 10 s slot timer, load-failure back-off, the 60 s load timer. */
@RunWith(RobolectricTestRunner::class)
class SlotRulesTest {
    /**
     * Collects each onAdFailed call as code|message|description; the recorder ignores every other
     * callback, so this list is all it exposes.
     */
    private val failures = mutableListOf<String>()
    private val recorder = object : AdCallback {
        override fun onAdLoaded(ad: BaseAdController?, time: Float?) {}
        override fun onAdClosed(message: String?) {}
        override fun onAdOpened(message: String?) {}
        override fun onAdClicked(message: String?) {}
        override fun onLoadStarted() {}
        override fun onAdVisibilityChanged(visible: Boolean, message: String?) {}
        override fun onAdFailed(code: Int?, message: String?, description: String?) {
            failures.add("$code|$message|$description")
        }
        override fun onAdLoadFailed(code: Int?, message: String?, err: Float?) {}
    }
    private lateinit var ad: IronSourceInterstitialAd
    private lateinit var slot: AdSlotState

    @Before
    fun setUp() {
        SdkTestState.start()
        AdSdk.currentActivityRef = SoftReference(Robolectric.buildActivity(Activity::class.java).setup().get())
        // A slot as AdManager.loadAd builds it (slot "s", so the retry rule applies), with a real controller.
        slot = AdSlotState("s", "p", AdConfigBean("", "", "", "u")).apply { listener = recorder }
        ad = IronSourceInterstitialAd()
        slot.controller = ad
        // Starts a load through the slot's own tracker, so each test begins with the ad in LOADING
        // and its 60 s load timer already running.
        ad.load("u", AdEventTracker("", slot, AdCallbackImpl("s")))
    }

    @After
    fun tearDown() = SdkTestState.reset()

    /**
     * Moves the main looper's virtual clock forward by ms and runs every task due by then, so
     * delayed timers fire only once a test idles past them.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun coreJ5_readySlotShowsAtOnce() {
        IronSource.interstitialReady = true
        slot.updatePlacement("q")
        assertEquals(1, IronSource.interstitialShows)
        assertFalse(slot.pending)
        assertEquals("q", slot.placement)
    }

    @Test
    fun coreJ5_slotNotReadyReloadsAndFailsAfterTenSeconds() {
        IronSource.interstitialListener.onAdLoadFailed(IronSourceError(1, "e")) // back to IDLE, so reload() loads again
        val loads = IronSource.interstitialLoads
        slot.updatePlacement("q")
        assertTrue(slot.pending)
        assertEquals(loads + 1, IronSource.interstitialLoads)
        // 9,900 ms is short of the 10 s slot timer; the next 200 ms cross it, giving one failure
        // whose description is the placement q and leaving the slot finished rather than pending.
        idle(9_900)
        assertEquals(emptyList<String>(), failures)
        idle(200)
        assertEquals(listOf("999999||q"), failures)
        assertFalse(slot.pending)
        assertTrue(slot.finished)
    }

    @Test
    fun coreJ5_loadFailureRetriesWithDoublingDelayAndLoadResets() {
        val loads = IronSource.interstitialLoads
        IronSource.interstitialListener.onAdLoadFailed(IronSourceError(1, "e"))
        assertEquals(1.0, slot.retryCount, 0.0)
        // The first failure set retryCount to 1 and scheduled a reload: none at 1,900 ms, one at
        // 2,100 ms, so the delay is 2 s; after the second failure the same check finds 4 s.
        idle(1_900)
        assertEquals(loads, IronSource.interstitialLoads)
        idle(200)
        assertEquals(loads + 1, IronSource.interstitialLoads) // reload after 2 s
        IronSource.interstitialListener.onAdLoadFailed(IronSourceError(1, "e"))
        idle(3_900)
        assertEquals(loads + 1, IronSource.interstitialLoads)
        idle(200)
        assertEquals(loads + 2, IronSource.interstitialLoads) // then after 4 s
        IronSource.interstitialListener.onAdReady(null)
        assertEquals(0.0, slot.retryCount, 0.0)
    }

    @Test
    fun coreJ5_pendingSlotShowsWhenLoaded() {
        slot.pending = true
        IronSource.interstitialReady = true
        IronSource.interstitialListener.onAdReady(null)
        assertEquals(1, IronSource.interstitialShows)
        assertFalse(slot.pending)
    }

    @Test
    fun coreJ5_loadStuckSixtySecondsFallsBackToIdle() {
        assertEquals(AdStatus.LOADING, ad.state)
        // Still LOADING at 59 s and IDLE at 61 s, so the load timer expires between the two and
        // returns the ad to IDLE.
        idle(59_000)
        assertEquals(AdStatus.LOADING, ad.state)
        idle(2_000)
        assertEquals(AdStatus.IDLE, ad.state)
    }
}
