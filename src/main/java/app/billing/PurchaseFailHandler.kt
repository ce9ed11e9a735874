/*
 * Handles a failed billing response. It logs the error. Unless the type is BILLING_ERROR, it then
 * sends an analytics event, shows a centered custom toast, notifies the SDK callback and dismisses
 * the loading dialog. The product id comes from PurchaseTracker.currentProductId, so that field
 * must be set before a failure for the event to be sent and for the callback to get a real id. The
 * analytics SDK may be set up here on first use from the loaded config.
 */
package app.billing

import ads.AdSdk
import ads.support.Analytics
import ads.support.LogUtil
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.example.ad_lib.R
import com.example.ad_lib.sdk.enums.ErrorType
import com.example.ad_lib.sdk.models.BillingResponse
import org.json.JSONException
import org.json.JSONObject
import strings.StringCompareUtil

class PurchaseFailHandler(@JvmField val items: ArrayList<String>) {


    companion object {
        @JvmStatic
        fun handleErrorResponse(client: BillingClient2, data: BillingResponse) {

            // Every listed type, including the empty show-failed and setup-success branches, does
            // nothing here. Only types not named fall to the else branch and get the extra debug
            // log.
            when (data.errorType) {
                ErrorType.BILLING_SHOW_FAILED -> {
                }

                ErrorType.BILLING_SETUP_SUCCESS -> {

                }

                //不需要管
                ErrorType.BILLING_UNAVAILABLE, ErrorType.ITEM_UNAVAILABLE, ErrorType.BILLING_DEVELOPER_ERROR, ErrorType.BILLING_ERROR, ErrorType.USER_CANCELED, ErrorType.BILLING_FEATURE_NOT_SUPPORTED, ErrorType.ITEM_ALREADY_OWNED, ErrorType.ITEM_NOT_OWNED, ErrorType.PURCHASE_PENDING, ErrorType.PURCHASE_PENDING_VERIFY, ErrorType.BILLING_RESPONSE_OTHER_ERROR -> {
                }

                else -> {
                    LogUtil.logDebug(StringCompareUtil.compareDecoded("", ""), StringCompareUtil.compareDecoded("", ""))
                }
            }

            LogUtil.logDebug(
                StringCompareUtil.compareDecoded("", ""),
                StringCompareUtil.compareDecoded("", "") + data.errorType + StringCompareUtil.compareDecoded("", "") + data.responseCode + StringCompareUtil.compareDecoded("", "") + data.debugMessage
            )

            // BILLING_ERROR stops here after the logs, so no analytics event, toast, callback or
            // loading-dialog dismissal follows for it.
            if (ErrorType.BILLING_ERROR != data.errorType) {
                val productId = PurchaseTracker.currentProductId
                // Without a tracked product id the analytics event is skipped, but the toast and
                // callback below still run.
                if (productId != null) {

                    // String concatenation gives the enum's text form, so the property holds a
                    // name such as USER_CANCELED.
                    val errorType = "" + data.errorType + ""
                    val message = data.debugMessage
                    if (Analytics.analyticsEnabled) {
                        val properties = JSONObject()
                        // A JSONException is only printed, and the event is still tracked with
                        // whatever properties were put before it.
                        try {
                            properties.put(StringCompareUtil.compareDecoded("", ""), productId)
                            properties.put(StringCompareUtil.compareDecoded("", ""), errorType)
                            properties.put(StringCompareUtil.compareDecoded("", ""), message)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // Lazily set up the analytics SDK from the loaded config
                        if (Analytics.analyticsSdk == null) {
                            val thConfig = AdSdk.loadConfig()?.thConfig
                            if (thConfig != null) {
                                Analytics.initAnalytics(AdSdk.getApplication(), thConfig)
                            }
                        }
                        // The enabled flag is read again after the lazy setup. If no SDK exists
                        // because the config had no thConfig, the null-aware call skips tracking.
                        val sdk = if (!Analytics.analyticsEnabled) null else Analytics.analyticsSdk
                        sdk?.track(StringCompareUtil.compareDecoded("", ""), properties)
                    }
                }

                // isEmpty is true for null or zero-length text. In that case the toast shows the
                // error type name, for example PURCHASE_PENDING. Otherwise it shows the debug
                // message itself.
                if (TextUtils.isEmpty(data.debugMessage)) {
                    val msg = "" + data.errorType
                    val toast = Toast.makeText(AdSdk.getApplication(), msg, Toast.LENGTH_LONG)
                    val view = LayoutInflater.from(AdSdk.getApplication())
                        .inflate(R.layout.wsdk_layout_toast_custom, null, false)
                    // The not-null assertion throws if the inflated layout has no view with id
                    // tv_toast.
                    val tvMessage: TextView = view.findViewById<TextView>(R.id.tv_toast)!!
                    tvMessage.text = msg
                    toast.view = view
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                } else {
                    val msg = data.debugMessage
                    val toast = Toast.makeText(AdSdk.getApplication(), msg, Toast.LENGTH_LONG)
                    val view = LayoutInflater.from(AdSdk.getApplication())
                        .inflate(R.layout.wsdk_layout_toast_custom, null, false)
                    val tvMessage: TextView = view.findViewById<TextView>(R.id.tv_toast)!!
                    tvMessage.text = msg
                    toast.view = view
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }

                val callback = AdSdk.sdkCallback
                if (callback != null) {
                    // The product id is read again and falls back to an empty id when none is
                    // tracked, so the callback still fires.
                    callback.onPurchaseFail(
                        PurchaseTracker.currentProductId ?: "",
                        data.responseCode,
                        "" + data.errorType,
                        data.debugMessage
                    )
                }
                AdSdk.dismissLoadingDialogAsync()
            }
        }
    }

}
