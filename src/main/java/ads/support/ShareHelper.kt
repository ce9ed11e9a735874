/*
 * Runs content sharing. shareContent stores the chosen method, tracks a share event, and then
 * either opens the Facebook ShareDialog or sends a send-style Intent. For the other methods the
 * Intent is bound to that method's app package, with a chooser as the fallback. The Facebook path
 * registers a ShareCallback on a fresh CallbackManager, exposed as callbackManager. The host
 * Activity has to forward activity results to that manager for the callback to fire. A failure in
 * the Facebook path falls back to the system share.
 */
package ads.support

import ads.AdSdk
import com.facebook.share.widget.ShareDialog as FacebookShareDialog
import strings.StringCompareUtil

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import com.example.ad_lib.sdk.enums.ShareMethod
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.share.model.ShareLinkContent

import org.json.JSONException
import org.json.JSONObject

/**
 * 分享助手类
 * 提供内容分享功能，支持多种分享方式（Facebook、系统分享等）
 */
object ShareHelper {
    /**
     * Starts as Type_System and is overwritten by every shareContent call. ShareCallback reads it
     * later through shareMethodCode. Calling shareViaFacebook directly does not update it.
     */
    private var shareMethod = ShareMethod.Type_System
    private lateinit var shareCallbackManager: CallbackManager
    /**
     * Null until the first shareViaFacebook call, so hosts can check it before forwarding
     * onActivityResult.
     */
    val callbackManager: CallbackManager? get() = if (::shareCallbackManager.isInitialized) shareCallbackManager else null


    /**
     * Maps each method to a fixed code for analytics that does not depend on enum order; for
     * example, Type_Twitter gives 3.
     */
    val shareMethodCode: Int
        get() = when (shareMethod) {
            ShareMethod.Type_Messenger -> 0
            ShareMethod.Type_WhatsApp -> 1
            ShareMethod.Type_FaceBook -> 2
            ShareMethod.Type_Twitter -> 3
            ShareMethod.Type_System -> 4
        }

    /**
     * 通过 Facebook 分享内容
     * @param activity 当前 Activity
     * @param shareText 分享文案
     * @param shareUrl 分享链接
     */
    fun shareViaFacebook(activity: Activity, shareText: String, shareUrl: String) {
        try {
            if (!FacebookSdk.isInitialized()) {
                FacebookSdk.sdkInitialize(activity)
            }

            // Each Facebook share replaces the previous manager, so only the most recent dialog's
            // callback is reachable through callbackManager.
            shareCallbackManager = CallbackManager.Factory.create()

            // 创建分享内容
            val content = ShareLinkContent.Builder().apply {
                setContentUrl(Uri.parse(shareUrl))
                setQuote(shareText)
            }.build()


            val shareDialog = FacebookShareDialog(activity)
            shareDialog.registerCallback(shareCallbackManager, ShareCallback(activity, shareText, shareUrl))
            shareDialog.show(content)
        } catch (e: Exception) {
            // Any exception, including one from SDK initialization or from showing the dialog,
            // falls through to the system share below.
            e.printStackTrace()
            // Facebook 分享出错时，使用系统分享备选
            shareContent(activity, shareText, shareUrl, ShareMethod.Type_System)
        }
    }

    /**
     * 分享内容到指定平台
     * @param activity 当前 Activity
     * @param shareText 分享文案
     * @param shareUrl 分享链接
     * @param shareMethod 分享方式
     */
    fun shareContent(activity: Activity, shareText: String, shareUrl: String, shareMethod: ShareMethod) {
        // The method is stored before tracking, so shareMethodCode reports this call's method.
        this.shareMethod = shareMethod

        val shareMethodId = shareMethodCode
        if (Analytics.analyticsEnabled) {
            val analyticsData = JSONObject()
            try {
                analyticsData.put(StringCompareUtil.compareDecoded("", ""), shareMethodId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // 确保 SDK 已初始化
            if (Analytics.analyticsSdk == null) {
                val config = AdSdk.loadConfig()
                if (config != null) {
                    val thConfig = config.thConfig
                    if (thConfig != null) {
                        Analytics.initAnalytics(AdSdk.getApplication(), thConfig)
                    }
                }
            }

            // Re-read here because the initAnalytics call above may have disabled analytics.
            val sdk = if (Analytics.analyticsEnabled) {
                Analytics.analyticsSdk
            } else {
                null
            }
            sdk?.track(StringCompareUtil.compareDecoded("", ""), analyticsData)
        }

        // Facebook 分享使用专门的 Dialog
        if (shareMethod == ShareMethod.Type_FaceBook) {
            shareViaFacebook(activity, shareText, shareUrl)
            // The Facebook dialog handles the share itself, so no Intent is sent.
            return
        }

        // 其他平台使用系统分享
        val intent = Intent()
        intent.action = StringCompareUtil.compareDecoded("", "")
        // Text and URL go into one extra, on separate lines.
        val finalShareText = "$shareText\n$shareUrl"
        intent.putExtra(StringCompareUtil.compareDecoded("", ""), finalShareText)
        intent.type = StringCompareUtil.compareDecoded("", "")
        // Assigning flags replaces any flags already set on the Intent.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        val appPackage = when (shareMethod) {
            ShareMethod.Type_Messenger -> StringCompareUtil.compareDecoded("", "")
            ShareMethod.Type_WhatsApp -> StringCompareUtil.compareDecoded("", "")
            ShareMethod.Type_FaceBook -> StringCompareUtil.compareDecoded("", "")
            ShareMethod.Type_Twitter -> StringCompareUtil.compareDecoded("", "")
            // The system method has no target package, so the Intent stays unbound.
            ShareMethod.Type_System -> null
        }

        // 检查应用是否已安装（未指定应用时直接启动）
        val packageManager = activity.packageManager
        var isAppInstalled = true
        // A NameNotFoundException marks the target app as missing. With no target package the
        // check is skipped and isAppInstalled stays true.
        if (appPackage != null) {
            try {
                packageManager.getPackageInfo(appPackage, PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                isAppInstalled = false
            }
        }

        if (isAppInstalled) {
            try {
                // If the bound launch throws, for example because the package has no matching
                // activity, a chooser over the same Intent is shown instead.
                intent.setPackage(appPackage)
                // All three launch paths use request code 999999, so the host can recognize a
                // returning share in onActivityResult.
                activity.startActivityForResult(intent, 999999)
            } catch (e: Exception) {
                activity.startActivityForResult(
                        Intent.createChooser(intent, StringCompareUtil.compareDecoded("", "")),
                        999999
                )
            }
        } else {

            // setPackage was never called on this path, so the chooser lists every app that can
            // take the Intent.
            activity.startActivityForResult(
                    Intent.createChooser(intent, StringCompareUtil.compareDecoded("", "")),
                    999999
            )
        }
    }
}
