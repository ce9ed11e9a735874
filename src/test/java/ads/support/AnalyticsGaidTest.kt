/*
 * Checks how Analytics starts, which events it keeps, and how the advertising id is fetched.
 * initAnalytics trims the ThinkingConfig id and url and registers the TDAnalytics instance under
 * the trimmed id. It logs in with the advertising id from AdvertisingIdHolder and starts Adjust
 * with the SDK config's token. Without a usable config, analytics stays off but Adjust still
 * starts. AdvertisingIdFetcher runs directly as the coroutine body, and its result lands in the
 * holder, the TDAnalytics login and the prefs read by getGaId.
 */
package ads.support

import ads.AdSdk
import ads.SdkTestState
import cn.thinkingdata.analytics.TDAnalytics
import cn.thinkingdata.analytics.TDConfig
import com.adjust.sdk.Adjust
import com.example.ad_lib.sdk.WCommercialSDK
import com.example.ad_lib.sdk.bean.ThinkingConfig
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

/** Issue 8: analytics start and events (CORE-J16), advertising id (CORE-J18). */
@RunWith(RobolectricTestRunner::class)
class AnalyticsGaidTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = SdkTestState.start(SdkTestState.sdkConfig(adjustToken = "tok", thinkingConfig = ThinkingConfig("id", "url")))

    @After
    fun tearDown() = SdkTestState.reset()

    @Test
    fun coreJ16_initAnalyticsThenOnlyShowFailedAndCustomEventsTracked() {
        // Set before init, so the login id used at start-up comes from the holder.
        AdvertisingIdHolder.advertisingId = "gaid-1"
        Analytics.initAnalytics(app, ThinkingConfig(" id ", " url "))
        val sdk = Analytics.getInstance()!!
        assertSame(TDAnalytics.sInstances["id"], sdk)
        assertEquals("url", sdk.config.serverUrl)
        assertEquals("GMT", sdk.config.defaultTimeZone.id) // hidden zone name "" is GMT
        assertEquals(TDConfig.ModeEnum.NORMAL, sdk.config.mode)
        assertEquals("gaid-1", TDAnalytics.loginId)
        assertEquals(4, TDAnalytics.thirdPartySharingTypes)
        assertEquals("tok", Adjust.config.appToken) // attribution started
        assertTrue(TDAnalytics.dynamicSuperPropertiesProvider.dynamicSuperProperties.has(""))

        // Of these five calls, only the two SHOW_FAILED events (one from each method) and the
        // custom event are stored. SHOW_REQUEST and LOADED add nothing, leaving three events with
        // the values 2, 4 and the currency.
        Analytics.trackTypedEvent(AdEvent.SHOW_REQUEST, 1)
        Analytics.trackTypedEvent(AdEvent.SHOW_FAILED, 2)
        Analytics.trackTypedEventValue(AdEvent.LOADED, 3)
        Analytics.trackTypedEventValue(AdEvent.SHOW_FAILED, 4)
        Analytics.trackCustomEvent("sku", "p", 1, 0.99, "USD") // one hidden key: the last value stays
        assertEquals(listOf("{\"\":2}", "{\"\":4}", "{\"\":\"USD\"}"), sdk.events.map { it.properties.toString() })
    }

    @Test
    fun coreJ16_withoutConfigDisabledButAttributionStarts() {
        AdSdk.sdkConfig = SdkTestState.sdkConfig(adjustToken = "tok")
        Analytics.initAnalytics(app, null)
        assertFalse(Analytics.analyticsEnabled)
        assertNotNull(Adjust.config)
        // A blank id counts as no config: analytics stays off, and the tracking calls below create
        // no instance.
        Analytics.initAnalytics(app, ThinkingConfig("", "url"))
        assertFalse(Analytics.analyticsEnabled)
        Analytics.trackTypedEvent(AdEvent.SHOW_FAILED, 2)
        Analytics.trackCustomEvent("sku", "p", 1, 0.99, "USD")
        assertNull(Analytics.getInstance())
        assertTrue(TDAnalytics.sInstances.isEmpty())
    }

    @Test
    fun coreJ18_fetchedIdKeptSavedAndLoggedIn() = runBlocking {
        Analytics.initAnalytics(app, ThinkingConfig("id", "url"))
        // The client returns this Info, which the fetcher stores in all three places.
        AdvertisingIdClient.info = AdvertisingIdClient.Info("gaid-1")
        // run as AdSdk.init launches it
        (AdvertisingIdFetcher(app, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        assertEquals("gaid-1", AdvertisingIdHolder.advertisingId)
        assertEquals("gaid-1", TDAnalytics.loginId)
        // With the holder cleared, getGaId can only answer from the saved pref.
        AdvertisingIdHolder.advertisingId = null
        assertEquals("gaid-1", WCommercialSDK.getGaId()) // read back from the prefs
    }

    @Test
    fun coreJ18_failureOnlyLogs() = runBlocking {
        Analytics.initAnalytics(app, ThinkingConfig("id", "url"))
        // Cleared so that the null checks below reflect only what the failing fetch did.
        TDAnalytics.loginId = null
        // An IOException from the client is only logged, and no id is stored anywhere.
        AdvertisingIdClient.ioFailure = IOException("no service")
        (AdvertisingIdFetcher(app, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        assertNull(AdvertisingIdHolder.advertisingId)
        assertNull(TDAnalytics.loginId)
        assertNull(WCommercialSDK.getGaId())
        // Once the SDK is marked uninitialised, getGaId returns "" instead of null.
        AdSdk.initialized = false
        assertEquals("", WCommercialSDK.getGaId())
    }
}
