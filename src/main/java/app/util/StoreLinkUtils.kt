/*
 * Static helpers that open a store web page for a deeplink, check strings for null or empty, and
 * pass device details to metrics setup. openAppStore chooses the store by URI scheme, builds a web
 * URL and starts a view intent.
 */
package app.util

import analytics.ApsMetrics
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.DisplayMetrics
import aps.ads.AdLog
import aps.ads.AdSdkInfo
import com.amazon.device.ads.DtbCommonUtils
import com.amazon.device.ads.DtbDeviceData
import com.amazon.device.ads.DtbDeviceDataRetriever
import events.DeviceInfo
import events.ReportConfig

abstract class StoreLinkUtils {
    companion object {
        private val tag: String = "ApsUtils"
        private val amazonScheme = "amzn"
        internal val playStoreUrl = "https://play.google.com/store/apps/"
        private val amazonStoreUrl =
            "https://www.amazon.com/gp/mas/dl/android?"

        /**
         * Opens the web page of the Amazon Appstore or the Google Play Store according to the
         * deeplink scheme.
         *
         * @param context Activity Context
         * @param uri Deeplink URL
         */
        fun openAppStore(context: Context, uri: Uri) {
            var url = ""
            if (amazonScheme == uri.scheme) {
                AdLog.logDebug(tag, "Amazon app store unavailable in the device")
                url = amazonStoreUrl + uri.query
            } else {
                AdLog.logDebug(tag, "App store unavailable in the device")
                url = playStoreUrl + uri.host + "?" + uri.query
            }
            val webURLIntent = Intent(Intent.ACTION_VIEW)
            webURLIntent.data = Uri.parse(url)
            context.startActivity(webURLIntent)
        }

        /**
         * Whether the given string is null or empty
         */
        fun isNullOrEmpty(value: String?): Boolean {
            // Kotlin's equals on a nullable receiver returns true for null == null, so the first
            // check catches null and the second catches "".
            return value.equals(null) || value.equals("")
        }

        /**
         * Sends the device information to initialize the metrics reporting
         */
        fun sendDeviceData(context: Context?) {
            // A null context does nothing, so metrics stay uninitialized.
            context?.let {
                val dm = DisplayMetrics()
                val orientation = "portrait";
                val fw = DtbCommonUtils.getSDKFramework()
                val deviceType = if (DtbDeviceDataRetriever.isTablet()) "tablet"
                else "phone"
                // Screen size comes from a new, unfilled DisplayMetrics and a fixed "portrait"
                // orientation.
                val size = DtbDeviceDataRetriever.getScreenSize(dm,  orientation)
                val netType = DtbDeviceData.getConnectionType()
                val deviceInfo = DeviceInfo(fw, size, deviceType, netType)
                val reportConfig = ReportConfig(AdSdkInfo.getSdkVersion())
                ApsMetrics.initialize(it, deviceInfo, reportConfig)
            }
        }
    }
}
