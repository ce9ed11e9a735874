/*
 * Checks the Adjust attribution flow: Adjust starting from analytics init, the 8 s wait timer, the
 * attribution-change listener, the campaign and creative user properties, and the answer sent to
 * the host and to analytics. Host answers are read through SdkTestState.hostCallTexts, and the
 * Adjust stub exposes its config, attribution and resume and pause counters. Attribution arrives
 * either by invoking the config's listener directly or by setting Adjust.attribution for a timer
 * tick to find, with time advanced through the main looper by idle.
 */
package ads

import ad.config.RemoteConfigLoader
import ads.support.Analytics
import android.app.Activity
import android.os.Looper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.LogLevel
import com.example.ad_lib.ad.SplashManager
import com.example.ad_lib.sdk.WCommercialSDK
import com.example.ad_lib.sdk.bean.SplashIdBean
import com.example.ad_lib.sdk.bean.ThinkingConfig
import com.google.android.gms.ads.appopen.AppOpenAd
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** CORE-J15: Adjust attribution (start, 8 s wait, change listener, campaign/creative, report). */
@RunWith(RobolectricTestRunner::class)
class AttributionTest {

    /**
     * The token carries surrounding spaces so the first test can check that Adjust receives it
     * trimmed.
     */
    @Before
    fun setUp() = SdkTestState.start(SdkTestState.sdkConfig(adjustToken = " tok "))

    @After
    fun tearDown() = SdkTestState.reset()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun attribution(campaign: String) = AdjustAttribution().apply { this.campaign = campaign; adid = "a" }

    @Test
    fun coreJ15_attributionArrivingDuringTheWaitReachesHostAndAnalytics() {
        // AdSdk.init (blocked) starts analytics, which starts Adjust.
        Analytics.initAnalytics(RuntimeEnvironment.getApplication(), ThinkingConfig("id", "url"))
        val config = Adjust.config!!
        assertEquals("tok", config.appToken)
        assertEquals(LogLevel.SUPRESS, config.logLevel)
        assertEquals("", WCommercialSDK.getUserPropertyCampaign())
        // Three seconds into the 8 s wait the timer has not answered, so the host call list is
        // still empty.
        idle(3000)
        assertEquals(emptyList<String>(), SdkTestState.hostCallTexts())

        Adjust.attribution = attribution("c")
        config.onAttributionChangedListener.onAttributionChanged(Adjust.attribution)
        assertEquals(listOf("onAdjustCallBack[true]"), SdkTestState.hostCallTexts())
        assertEquals(1, Analytics.analyticsSdk!!.userSetOnce.size)
        assertEquals("c", WCommercialSDK.getUserPropertyCampaign())
        assertEquals("", WCommercialSDK.getUserPropertyCreative()) // cut at a hidden delimiter ""
        // Thirteen seconds in total, past the 8 s wait, there is still one host call, so the
        // attribution change stopped the timer.
        idle(10_000) // the wait was cancelled: no late answer
        AdSdk.reportUserAttribution()
        assertEquals(listOf("onAdjustCallBack[true]"), SdkTestState.hostCallTexts())
        assertEquals(1, Analytics.analyticsSdk!!.userSetOnce.size) // reported once
    }

    @Test
    fun coreJ15_waitingSplashResumesWhenAttributionArrives() {
        // These rules and one splash id make loadSplash wait for attribution instead of requesting
        // an app-open ad.
        RemoteConfigLoader.splashRules = arrayListOf(1, 0, 0, 0, 1)
        RemoteConfigLoader.splashIds = arrayListOf(SplashIdBean(1f, "u"))
        SplashManager.loadSplash()
        assertTrue(SplashManager.isWaitingForAttribution)
        assertEquals(0, AppOpenAd.loads.size)

        AdSdk.initAdjust()
        Adjust.attribution = attribution("c")
        Adjust.config!!.onAttributionChangedListener.onAttributionChanged(Adjust.attribution)
        assertFalse(SplashManager.isWaitingForAttribution)
        assertEquals(listOf("u"), AppOpenAd.loads.map { it.adUnitId })
    }

    @Test
    fun coreJ15_timerAnswersTrueOnATickWithAttributionElseFalseAtTheEnd() {
        AdSdk.startAttributionTimer()
        // 7,900 ms gives no answer and 8,100 ms gives false; in the second run, attribution set at
        // 100 ms is seen by a tick within the next second, and no second answer follows.
        idle(7900)
        assertEquals(emptyList<String>(), SdkTestState.hostCallTexts())
        idle(200)
        assertEquals(listOf("onAdjustCallBack[false]"), SdkTestState.hostCallTexts())
        assertTrue(AdSdk.attributionTimedOut) // the wait timed out

        SdkTestState.hostCalls.clear()
        AdSdk.startAttributionTimer()
        idle(100)
        Adjust.attribution = attribution("c")
        idle(1000)
        assertEquals(listOf("onAdjustCallBack[true]"), SdkTestState.hostCallTexts())
        idle(10_000)
        assertEquals(listOf("onAdjustCallBack[true]"), SdkTestState.hostCallTexts())
    }

    @Test
    fun coreJ15_adjustStartsOnceAndForwardsActivityResumeAndPause() {
        AdSdk.initAdjust()
        val config = Adjust.config
        AdSdk.initAdjust() // initAnalytics runs again while analytics has no instance (Analytics.kt:40-45)
        // The second initAdjust keeps the same config object, so Adjust is configured only once.
        assertSame(config, Adjust.config)
        Robolectric.buildActivity(Activity::class.java).setup().pause()
        // setup resumes the activity and pause pauses it once each; the counts of 1 show that both
        // events are passed on to Adjust.
        assertEquals(1, Adjust.resumes)
        assertEquals(1, Adjust.pauses)
    }
}
