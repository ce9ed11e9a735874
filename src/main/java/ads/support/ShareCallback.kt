/*
 * Handles the result of the Facebook share dialog opened by ShareHelper.shareViaFacebook. On
 * success or cancel it notifies AdSdk.sdkCallback and tracks a share event built from
 * ShareHelper.shareMethodCode, initializing analytics on demand the same way Analytics.getInstance
 * does. On error it does not notify sdkCallback; it retries the share through the system share
 * sheet. The activity, text and URL are kept only for that retry.
 */
package ads.support

import ads.AdSdk
import strings.StringCompareUtil

import android.app.Activity

import com.example.ad_lib.sdk.enums.ShareMethod
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer

import org.json.JSONException
import org.json.JSONObject

/**
 * Facebook 分享回调
 * 处理分享成功、取消和失败的回调
 */
internal class ShareCallback(
        private val activity: Activity,
        private val shareText: String,
        private val shareUrl: String
) : FacebookCallback<Sharer.Result> {

    override fun onSuccess(result: Sharer.Result) {
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
        // The host is notified before tracking, so it receives the result even when analytics is
        // disabled.
        AdSdk.sdkCallback?.onShareCallBack(true, null)
        // This holds the method last stored by ShareHelper.shareContent. On the Facebook route
        // that is Type_FaceBook, which gives code 2.
        val shareMethodId = ShareHelper.shareMethodCode
        if (Analytics.analyticsEnabled) {
            val shareData = JSONObject()
            try {
                shareData.put(StringCompareUtil.compareDecoded("", ""), shareMethodId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // initAnalytics can turn analytics off, which is why analyticsEnabled is checked again
            // on the next step.
            if (Analytics.analyticsSdk == null) {
                val config = AdSdk.loadConfig()
                if (config != null) {
                    val thConfig = config.thConfig
                    if (thConfig != null) {
                        Analytics.initAnalytics(AdSdk.getApplication(), thConfig)
                    }
                }
            }
            val analytics = if (Analytics.analyticsEnabled) Analytics.analyticsSdk else null
            analytics?.track(StringCompareUtil.compareDecoded("", ""), shareData)
        }
    }

    override fun onCancel() {
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
        AdSdk.sdkCallback?.onShareCallBack(false, null)
        val shareMethodId = ShareHelper.shareMethodCode
        // A cancel event carries this channel string as a second property, next to the method
        // code.
        val shareChannel = StringCompareUtil.compareDecoded("", "")
        if (Analytics.analyticsEnabled) {
            val shareData = JSONObject()
            try {
                shareData.put(StringCompareUtil.compareDecoded("", ""), shareMethodId)
                shareData.put(StringCompareUtil.compareDecoded("", ""), shareChannel)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (Analytics.analyticsSdk == null) {
                val config = AdSdk.loadConfig()
                if (config != null) {
                    val thConfig = config.thConfig
                    if (thConfig != null) {
                        Analytics.initAnalytics(AdSdk.getApplication(), thConfig)
                    }
                }
            }
            val analytics = if (Analytics.analyticsEnabled) Analytics.analyticsSdk else null
            analytics?.track(StringCompareUtil.compareDecoded("", ""), shareData)
        }
    }

    override fun onError(error: FacebookException) {
        val msg = StringCompareUtil.compareDecoded("", "") + error.message
        LogUtil.logDebug(LogUtil.TAG, msg)
        // shareContent resets the share method to Type_System and tracks a second share event,
        // with code 4, before it opens the system share.
        ShareHelper.shareContent(activity, shareText, shareUrl, ShareMethod.Type_System)
    }
}
