package ads

import android.app.Activity
import app.billing.PurchaseTracker
import com.example.ad_lib.sdk.WCommercialSDK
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

    @Test
    fun coreJ2_registrationStopsAtMainProcessCheck() {
        SdkTestState.start()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Hidden system-service name: nothing past line 1 runs; the slot/ads tests set what it would register.
        assertThrows(NullPointerException::class.java) {
            WCommercialSDK.registerSDKCallBack(activity, SdkTestState.host)
        }
        assertFalse(AdSdk.adsEnabled)
        assertNull(AdSdk.currentActivityRef.get())
        assertTrue(AdController.pendingAds.isEmpty())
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
