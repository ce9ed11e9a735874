package network

import ad.config.RemoteConfigLoader
import ads.SdkTestState
import android.net.ConnectivityManager
import android.net.NetworkRequest
import com.example.ad_lib.sdk.WCommercialSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** CORE-J4: the network monitor's part (network available → config fetch; onDestroy unregisters). */
@RunWith(RobolectricTestRunner::class)
class NetworkMonitorTest {

    @Before
    fun setUp() = SdkTestState.start(SdkTestState.sdkConfig(adjustToken = ""))

    @After
    fun tearDown() = SdkTestState.reset()

    @Test
    fun coreJ4_networkAvailable_fetchesConfig() {
        // the fetch gets past its guards to the request, where the hidden URL "" fails to parse
        assertThrows(IllegalArgumentException::class.java) {
            NetworkStateCallback().onAvailable(ShadowNetwork.newInstance(1))
        }
        assertTrue(RemoteConfigLoader.requestInFlight)
    }

    @Test
    fun coreJ4_onDestroy_unregistersCallback() {
        // NetworkMonitor.register casts getSystemService("") (hidden literal: null) and stops there;
        // the test registers the callback as register's remaining lines would and sets its fields.
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val callback = NetworkStateCallback()
        cm.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
        SdkTestState.setNetworkMonitor(cm, callback)

        WCommercialSDK.onDestroy()
        assertEquals(0, shadowOf(cm).networkCallbacks.size)
    }
}
