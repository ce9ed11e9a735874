package ads

import ad.config.RemoteConfigLoader
import android.app.Activity
import android.content.Context
import app.adlisteners.AdNetworkManager
import app.billing.PurchaseTracker
import com.example.ad_lib.sdk.WCommercialSDK
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** CORE-J1 start-up, CORE-J2 host registration, CORE-J3 config asset and whitelist. */
@RunWith(RobolectricTestRunner::class)
class SdkStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = SdkTestState.reset()

    @After
    fun tearDown() = SdkTestState.reset()

    @Test
    fun coreJ1_initSetsStateOnceAndStopsAtNetworkMonitor() {
        // The facade stops at isMainProcess: the ActivityManager is looked up under a hidden name ("").
        assertThrows(NullPointerException::class.java) { WCommercialSDK.init(app) }
        assertFalse(AdSdk.initialized)
        // Behind that step: AdSdk.init runs, keeps the preset config (the asset can't open: hidden name),
        // and stops at NetworkMonitor.register, whose ConnectivityManager is looked up under "" too.
        SdkTestState.start()
        AdSdk.initialized = false
        val config = AdSdk.sdkConfig
        assertThrows(NullPointerException::class.java) { AdSdk.init(app) }
        assertTrue(AdSdk.initialized)
        assertSame(app, AdSdk.getApplication())
        assertSame(config, AdSdk.sdkConfig)
        AdSdk.init(app) // once only: a second start returns at once
    }

    /** The device's activity: its ActivityManager answers under the hidden name ("") as under the real one. */
    class DeviceActivity : Activity() {
        override fun getSystemService(name: String): Any? =
            super.getSystemService(if (name == "") Context.ACTIVITY_SERVICE else name)
    }

    @Test
    fun coreJ2_registrationKeepsTheHostReplaysAndLoadsTheProviders() {
        // Behind isMainProcess's hidden service name: the activity answers it, so registration's own code runs.
        SdkTestState.start()
        AdSdk.sdkCallback = null
        AdSdk.pendingAdjustCallback = true
        RemoteConfigLoader.resultPending = true
        RemoteConfigLoader.assetJsonCache = "{}"
        val activity = Robolectric.buildActivity(DeviceActivity::class.java).setup().get()
        WCommercialSDK.registerSDKCallBack(activity, SdkTestState.host)
        assertTrue(AdSdk.adsEnabled)
        assertSame(activity, AdSdk.currentActivityRef.get())
        assertSame(SdkTestState.host, AdSdk.sdkCallback)
        assertEquals(listOf("onAdjustCallBack[true]", "onBMSConfigCallBack[false, {}]"), SdkTestState.hostCallTexts())
        // slot and provider names are hidden (""): the four slots share one key, each bean goes to the first provider
        assertEquals(setOf(""), AdController.adSlots.keys)
        assertSame(AdNetworkManager, AdController.pendingAds.values.single())
        assertEquals(listOf("key", "", ""), IronSourceAdQuality.getInstance().appKeys)
        // a second registration returns at once
        WCommercialSDK.registerSDKCallBack(Robolectric.buildActivity(DeviceActivity::class.java).setup().get(), SdkTestState.host)
        assertSame(activity, AdSdk.currentActivityRef.get())
        assertEquals(3, IronSourceAdQuality.getInstance().appKeys.size)
    }

    @Test
    fun coreJ3_configAssetFailsAndHiddenWhitelistNeverPasses() {
        // The asset name is hidden (""): no config, and the 8 built-in whitelist entries are "" too.
        assertThrows(IllegalArgumentException::class.java) { AdSdk.loadConfig() }
        assertNull(AdSdk.sdkConfig)
        assertEquals(List(8) { "" }, AdSdk.foolList)
        // A preset config is returned as it is, without a new whitelist.
        SdkTestState.start()
        AdSdk.foolList = null
        assertSame(AdSdk.sdkConfig, AdSdk.loadConfig())
        assertNull(AdSdk.foolList)
    }

    @Test
    fun coreJ3_whitelistRechecks() {
        AdSdk.foolList = null
        AdController.checkAvailable()
        PurchaseTracker.verifyInstalledApps()
        AdSdk.foolList = arrayListOf("x", app.packageName)
        AdController.checkAvailable()
        PurchaseTracker.verifyInstalledApps()
        AdSdk.foolList = arrayListOf("x")
        assertThrows(IllegalArgumentException::class.java) { AdController.checkAvailable() }
        assertThrows(IllegalArgumentException::class.java) { PurchaseTracker.verifyInstalledApps() }
    }
}
