/*
 * Watches connectivity for the SDK. register looks up the ConnectivityManager, logs when no
 * network is connected, and registers a NetworkStateCallback for internet-capable Wi-Fi or
 * cellular networks; unregister removes it.
 */
package network

import ads.AdSdk
import ads.support.LogUtil
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import strings.StringCompareUtil

/**
 * 网络状态全局监听
 */
object NetworkMonitor {

    private var connectivityManager: ConnectivityManager? = null

    private var networkCallback: NetworkStateCallback? = null

    fun register() {
        // The cast throws if the returned service is not a ConnectivityManager.
        connectivityManager = AdSdk.getApplication().getSystemService(StringCompareUtil.compareDecoded("", "")) as ConnectivityManager

        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        // This only logs; registration goes ahead either way.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected || !activeNetworkInfo.isAvailable)
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))

        // With two transport types listed, a network using either one matches.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        networkCallback = NetworkStateCallback()

        connectivityManager?.registerNetworkCallback(request, networkCallback!!)
    }

    fun unregister() {
        // Calling this before register does nothing.
        if (networkCallback != null && connectivityManager != null)
            connectivityManager!!.unregisterNetworkCallback(networkCallback!!)
    }

}
