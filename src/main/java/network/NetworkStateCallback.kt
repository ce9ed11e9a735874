/*
 * Each time a network becomes available, this callback logs and asks RemoteConfigLoader for a
 * fetch, whose own checks decide whether a request is sent; a lost network is only logged.
 */
package network

import ad.config.RemoteConfigLoader
import ads.support.LogUtil
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import strings.StringCompareUtil

/**
 * 网络连接监听回调
 */
class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
        RemoteConfigLoader.fetchRemoteConfig()
    }

    override fun onLost(network: Network) {
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
    }
}
