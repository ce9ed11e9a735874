package network

import ad.config.RemoteConfigLoader
import ads.AdSdk
import android.net.ConnectivityManager
import android.net.NetworkRequest
import com.example.ad_lib.sdk.WCommercialSDK
import com.example.ad_lib.sdk.bean.AjConfig
import com.example.ad_lib.sdk.bean.GpConfig
import com.example.ad_lib.sdk.bean.RequestConfig
import com.example.ad_lib.sdk.bean.SDKConfig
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
    fun setUp() {
        // The SDK start (AdSdk.init) stops at isMainProcess (null system service: hidden literal);
        // this is the state it would have left.
        AdSdk.appInstance = RuntimeEnvironment.getApplication()
        AdSdk.initialized = true
        AdSdk.sdkConfig = SDKConfig("", RequestConfig("app"), AjConfig("", null), null,
            GpConfig(false, null, null, null, null, null), null)
        RemoteConfigLoader.requestInFlight = false
        RemoteConfigLoader.lastRequestTime = 0L
    }

    @After
    fun tearDown() {
        AdSdk.sdkConfig = null
        AdSdk.initialized = false
        RemoteConfigLoader.requestInFlight = false
        setMonitor(null, null)
    }

    private fun setMonitor(cm: ConnectivityManager?, callback: NetworkStateCallback?) {
        for ((name, value) in listOf("connectivityManager" to cm, "networkCallback" to callback)) {
            NetworkMonitor::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
    }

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
        setMonitor(cm, callback)

        WCommercialSDK.onDestroy()
        assertEquals(0, shadowOf(cm).networkCallbacks.size)
    }
}
