package com.example.ad_lib.sdk

import ad.config.RemoteConfigLoader
import ads.AdSdk
import ads.support.LogUtil
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Looper
import app.billing.BillingClient2
import app.billing.PurchaseTracker
import com.applovin.sdk.AppLovinSdk
import com.ironsource.mediationsdk.IronSource
import java.time.Duration
import network.NetworkMonitor
import network.NetworkStateCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The facade's switches and forwards (CORE-J32). */
@RunWith(RobolectricTestRunner::class)
class FacadeSwitchesTest {
    private lateinit var host: ExtrasTestHost

    @Before
    fun setUp() {
        host = ExtrasTestHost()
    }

    @After
    fun tearDown() {
        host.close()
        AdSdk.debugEnabled = false
        AdSdk.attributionTimer = null
        RemoteConfigLoader.endpoint = null
        RemoteConfigLoader.assetJsonCache = null
        PurchaseTracker.debugEnabled = false
        PurchaseTracker.sdkListener = null
        IronSource.resumed.clear()
        IronSource.paused.clear()
        setMonitor(null, null)
    }

    private fun setMonitor(manager: ConnectivityManager?, callback: NetworkStateCallback?) {
        mapOf("connectivityManager" to manager, "networkCallback" to callback).forEach { (name, value) ->
            NetworkMonitor::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
    }

    @Test
    fun coreJ32_switchesAndGetters() {
        assertEquals("1.0.0", WCommercialSDK.getSDKVersionName(host.app))
        RemoteConfigLoader.assetJsonCache = "{asset}"
        assertEquals("{asset}", WCommercialSDK.getOnlineConfig())
        RemoteConfigLoader.endpoint = "journey"
        assertEquals("journey", WCommercialSDK.getOnlineConfig())
        WCommercialSDK.setSplashAdDisable(true)
        assertTrue(WCommercialSDK.isSplashAdDisable())
        WCommercialSDK.setSplashAdDisable(false)
        assertFalse(WCommercialSDK.isSplashAdDisable())
        WCommercialSDK.setOpenLog(true)
        LogUtil.logDebug(LogUtil.TAG, "on")
        WCommercialSDK.setOpenLog(false)
        LogUtil.logDebug(LogUtil.TAG, "off")
        assertEquals(listOf("on"), ShadowLog.getLogsForTag(LogUtil.TAG).map { it.msg })
    }

    @Test
    fun coreJ32_forwardsAndDestroy() {
        val shows = AppLovinSdk.getInstance(host.app).mediationDebuggerShows
        WCommercialSDK.showMediationDebugger()
        assertEquals(shows + 1, AppLovinSdk.getInstance(host.app).mediationDebuggerShows)
        WCommercialSDK.onResume(host.activity)
        WCommercialSDK.onPause(host.activity)
        assertEquals(listOf(host.activity, host.activity), IronSource.resumed + IronSource.paused)

        AdSdk.startAttributionTimer()
        val billing = BillingClient2(host.app, null).build()
        billing.billingClient.ready = true
        PurchaseTracker.sdkListener = billing
        PurchaseTracker.debugEnabled = true
        // NetworkMonitor.register casts the service named by a hidden literal (null): set what it would have registered
        val manager = host.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = NetworkStateCallback()
        manager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
        setMonitor(manager, callback)

        WCommercialSDK.onDestroy()
        assertTrue(billing.billingClient.ended)
        assertTrue(shadowOf(manager).networkCallbacks.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9)) // the 8 s attribution wait was stopped
        assertTrue(host.calls.isEmpty())
    }
}
