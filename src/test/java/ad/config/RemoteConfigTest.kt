package ad.config

import ads.SdkTestState
import android.os.Looper
import com.example.ad_lib.ad.SplashManager
import java.net.InetAddress
import java.time.Duration
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** CORE-J4: remote config answered by a local MockWebServer (127.0.0.1). */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    private val server = MockWebServer()
    private val configResults get() = SdkTestState.hostCallsNamed("onBMSConfigCallBack").map { it[0] to it[1] }

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        SdkTestState.start(SdkTestState.sdkConfig(adjustToken = ""))
    }

    @After
    fun tearDown() {
        server.shutdown()
        SdkTestState.reset()
    }

    /**
     * The loader's request URL is a hidden literal (""), so the request fetchRemoteConfig builds can't
     * reach a server. The test starts behind that step: it hands the loader's own OkHttp client call,
     * for the mock server's URL, to ConfigFetchCallback as fetchRemoteConfig does.
     */
    private fun answer(response: MockResponse) {
        server.enqueue(response)
        RemoteConfigLoader.httpClient.newCall(Request.Builder().url(server.url("/")).get().build())
            .enqueue(ConfigFetchCallback())
        // bounded wait until ConfigFetchCallback has returned on OkHttp's thread
        val dispatcher = RemoteConfigLoader.httpClient.dispatcher
        val end = System.currentTimeMillis() + 10_000
        while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(0, dispatcher.runningCallsCount())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun coreJ4_idListsResponse_fillsListsAndResumesWaitingSplash() {
        SplashManager.isWaitingForConfig = true
        SplashManager.splashStartTime = System.currentTimeMillis()
        // all JSON keys are the hidden "": one array feeds every int list
        answer(MockResponse().setBody("""{"":{"":[1,2,3,4,5]}}"""))

        val ids = listOf(1, 2, 3, 4, 5)
        assertEquals(ids, RemoteConfigLoader.rewardSlots)
        assertEquals(ids, RemoteConfigLoader.splashRules)
        assertEquals(ids, RemoteConfigLoader.interstitialRules)
        assertEquals(ids, RemoteConfigLoader.interstitialSlots)
        assertEquals(1, RemoteConfigLoader.sdkLogSwitch) // no int under the key: log switch falls back to 1
        assertEquals(0, RemoteConfigLoader.analyticsLogSwitch)
        assertTrue(RemoteConfigLoader.hasOnlineConfig)
        assertFalse(RemoteConfigLoader.requestInFlight)
        assertTrue(RemoteConfigLoader.lastRequestTime > 0)
        assertEquals(listOf(true to """{"":[1,2,3,4,5]}"""), configResults)
        assertFalse(SplashManager.isWaitingForConfig) // the waiting splash ran loadSplash with the new lists
    }

    @Test
    fun coreJ4_splashRows_sortedByPrice() {
        answer(MockResponse().setBody("""{"":{"":[["2.5","b"],["1.5","a"]]}}"""))
        assertEquals(listOf("a", "b"), RemoteConfigLoader.splashIds!!.map { it.splashId })
        assertEquals(listOf(1.5f, 2.5f), RemoteConfigLoader.splashIds!!.map { it.floorPrice })
        assertNull(RemoteConfigLoader.rewardSlots)
    }

    @Test
    fun coreJ4_malformedBody_noOnlineConfig() {
        answer(MockResponse().setBody("not json"))
        assertNull(RemoteConfigLoader.onlineConfig)
        assertFalse(RemoteConfigLoader.hasOnlineConfig)
        assertNull(RemoteConfigLoader.splashRules)
        assertEquals(0, RemoteConfigLoader.sdkLogSwitch)
        assertEquals(listOf(true to null), configResults)
    }

    @Test
    fun coreJ4_failedCall_reportsAndRetriesAfterBackoff() {
        answer(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        // the asset config (hidden name "") can't open: the fallback is ""
        assertEquals(listOf(false to ""), configResults)
        assertFalse(RemoteConfigLoader.requestInFlight)

        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(1900))
        assertFalse(RemoteConfigLoader.requestInFlight) // back-off 2^1 s not yet over
        // the retry's fetch gets past its guards to the request, where the hidden URL "" fails to parse
        assertThrows(IllegalArgumentException::class.java) { looper.idleFor(Duration.ofMillis(100)) }
        assertTrue(RemoteConfigLoader.requestInFlight)
    }

    @Test
    fun coreJ4_errorStatus_reportsFailureAndRetries() {
        answer(MockResponse().setResponseCode(500))
        assertEquals(listOf(false to ""), configResults)
        assertEquals(1.0, RemoteConfigLoader.failureCount, 0.0) // the back-off retry is scheduled
        assertEquals(0L, RemoteConfigLoader.lastRequestTime)
    }

    @Test
    fun coreJ4_fetchWithin30Minutes_leavesLaterFetchFree() {
        RemoteConfigLoader.lastRequestTime = System.currentTimeMillis()
        RemoteConfigLoader.fetchRemoteConfig() // too soon: no request
        assertFalse(RemoteConfigLoader.requestInFlight)

        RemoteConfigLoader.lastRequestTime -= 31 * 60 * 1000L
        // this fetch runs up to the request, where the hidden URL "" fails to parse
        assertThrows(IllegalArgumentException::class.java) { RemoteConfigLoader.fetchRemoteConfig() }
    }
}
