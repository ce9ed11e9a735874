/*
 * Exercises the SDK facade's switches and forwards on an Activity that has been set up. It covers
 * the version name, the online config source, the splash disable flag and the log switch. It then
 * covers the mediation debugger, the resume and pause forwards, and onDestroy's teardown of
 * billing, the network callback and the attribution timer.
 */
package com.example.ad_lib.sdk

import ad.config.RemoteConfigLoader
import ads.AdSdk
import ads.SdkTestState
import ads.support.LogUtil
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Looper
import app.billing.BillingClient2
import app.billing.PurchaseTracker
import com.applovin.sdk.AppLovinSdk
import com.ironsource.mediationsdk.IronSource
import java.time.Duration
import network.NetworkStateCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The facade's switches and forwards (CORE-J32). */
@RunWith(RobolectricTestRunner::class)
class FacadeSwitchesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * lateinit because the Activity has to be built in setUp before SdkTestState.start receives
     * it.
     */
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        SdkTestState.start(config = null, activity = activity)
    }

    @After
    fun tearDown() = SdkTestState.reset()

    @Test
    fun coreJ32_switchesAndGetters() {
        assertEquals("1.0.0", WCommercialSDK.getSDKVersionName(app))
        RemoteConfigLoader.assetJsonCache = "{asset}"
        assertEquals("{asset}", WCommercialSDK.getOnlineConfig())
        // Once an online config is set, it is returned instead of the asset JSON cache.
        RemoteConfigLoader.onlineConfig = "journey"
        assertEquals("journey", WCommercialSDK.getOnlineConfig())
        WCommercialSDK.setSplashAdDisable(true)
        assertTrue(WCommercialSDK.isSplashAdDisable())
        WCommercialSDK.setSplashAdDisable(false)
        assertFalse(WCommercialSDK.isSplashAdDisable())
        // Only messages logged while the switch is on reach the log, so "off" is absent from the
        // check below.
        WCommercialSDK.setOpenLog(true)
        LogUtil.logDebug(LogUtil.TAG, "on")
        WCommercialSDK.setOpenLog(false)
        LogUtil.logDebug(LogUtil.TAG, "off")
        assertEquals(listOf("on"), ShadowLog.getLogsForTag(LogUtil.TAG).map { it.msg })
    }

    @Test
    fun coreJ32_forwardsAndDestroy() {
        // Read before the call, so the check counts exactly one more show, whatever count was
        // there before.
        val shows = AppLovinSdk.getInstance(app).mediationDebuggerShows
        WCommercialSDK.showMediationDebugger()
        assertEquals(shows + 1, AppLovinSdk.getInstance(app).mediationDebuggerShows)
        WCommercialSDK.onResume(activity)
        WCommercialSDK.onPause(activity)
        assertEquals(listOf(activity, activity), IronSource.resumed + IronSource.paused)

        AdSdk.startAttributionTimer()
        val billing = BillingClient2(app, null).build()
        // The client is marked ready and the tracker enabled, so onDestroy has a live billing
        // connection to end.
        billing.billingClient.ready = true
        PurchaseTracker.billing = billing
        PurchaseTracker.billingEnabled = true
        // NetworkMonitor.register casts the service named by a hidden literal (null): set what it would have registered
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = NetworkStateCallback()
        manager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
        // Gives the monitor the manager and callback as its registered pair, so that onDestroy can
        // unregister them.
        SdkTestState.setNetworkMonitor(manager, callback)

        WCommercialSDK.onDestroy()
        assertTrue(billing.billingClient.ended)
        assertTrue(shadowOf(manager).networkCallbacks.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9)) // the 8 s attribution wait was stopped
        // No host callback has fired after the wait, which shows the timer from
        // startAttributionTimer was cancelled.
        assertTrue(SdkTestState.hostCalls.isEmpty())
    }
}
