/*
 * Handles the per-user Graph response started by FbLoginHelper.parseProfile and finishes the
 * FaceBookInfo held by the reporter. A response with an error still calls onFbSuccess with the
 * info as first parsed and saves it as JSON. A good response fills avatarUrl, then notifies the
 * app and saves. A missing body or avatar field instead calls reporter.report() and stops, without
 * notifying or saving.
 */
package ads.facebook

import ads.AdSdk
import ads.support.LogUtil
import ads.support.JsonUtils
import ads.support.PreferenceStore
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import strings.StringCompareUtil

internal class FbProfileCallback(val reporter: FaceBookInfoReporter) :
    GraphRequest.Callback {
    public override fun onCompleted(response: GraphResponse) {
        if (response.error != null) {
            val fbError = response.error
            StringCompareUtil.compareDecoded("","")
            fbError!!.errorMessage
            val appCallback = AdSdk.sdkCallback
            if (appCallback != null) {
                appCallback.onFbSuccess(reporter.info)
            }
            val facebookInfo = reporter.info
            val infoJson: String? = try {
                // Shared Gson instance, created lazily under the JsonUtils lock
                val gson: Gson
                // Locking on the JsonUtils class makes concurrent callbacks create the shared Gson
                // only once, so all of them use the same instance.
                synchronized(JsonUtils::class.java) {
                    if (JsonUtils.gson == null) {
                        JsonUtils.gson = GsonBuilder().create()
                    }
                    gson = JsonUtils.gson!!
                }
                gson.toJson(facebookInfo)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
            PreferenceStore.getInstance()
                .putString(StringCompareUtil.compareDecoded("",""), infoJson)
        } else {
            val json = response.jsonObject
            if (json == null) {
                StringCompareUtil.compareDecoded("","")
                reporter.report()
                return
            }
            LogUtil.logDebug(
                LogUtil.TAG,
                StringCompareUtil.compareDecoded("","")+ json
            )
            var avatarUrl = ""
            try {
                // getJSONObject and getString throw when a key is missing, which routes to the
                // catch below and its early return.
                avatarUrl =
                    json.getJSONObject(StringCompareUtil.compareDecoded("","")).getString(StringCompareUtil.compareDecoded("",""))
                LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("","")+ avatarUrl)
            } catch (e: Exception) {
                StringCompareUtil.compareDecoded("","")
                e.stackTrace
                reporter.report()
                return
            }
            val facebookInfo = reporter.info
            // Changes the shared info object in place, so the value passed to onFbSuccess and the
            // one saved below both carry the avatar.
            facebookInfo.avatarUrl = avatarUrl
            val appCallback = AdSdk.sdkCallback
            if (appCallback != null) {
                appCallback.onFbSuccess(reporter.info)
            }
            val savedInfo = reporter.info
            PreferenceStore.getInstance()
                .putString(StringCompareUtil.compareDecoded("",""), JsonUtils.toJson(savedInfo))
        }
    }
}
