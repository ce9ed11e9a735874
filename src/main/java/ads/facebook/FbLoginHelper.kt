/*
 * Runs a Facebook login and turns its result into a FaceBookInfo through two chained Graph
 * requests. loginWithFacebook initializes the SDK, creates the callbackManager and opens the login
 * UI with an FbLoginCallback. On success that callback calls fetchFacebookProfile, whose "me"
 * request answers into parseProfile. parseProfile builds the info and, when an id is present,
 * issues a second request whose FbProfileCallback completes the info and notifies the app.
 */
package ads.facebook

import ads.AdSdk
import ads.support.LogUtil
import android.app.Activity
import android.os.Bundle
import com.example.ad_lib.sdk.bean.FaceBookInfo
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import org.json.JSONObject
import strings.StringCompareUtil

internal object FbLoginHelper {

    /**
     * Null until the first loginWithFacebook call, and replaced with a fresh CallbackManager on
     * every later call.
     */
    @JvmField
    var callbackManager: CallbackManager? = null

    fun onTokenChanged() {
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("",""))
    }

    fun loginWithFacebook(activity: Activity) {
        try {
            // Khởi tạo SDK
            FacebookSdk.sdkInitialize(AdSdk.getApplication()) { onTokenChanged() }

            // The login result is delivered through this manager, to which FbLoginCallback is
            // registered below.
            callbackManager = CallbackManager.Factory.create()

            // Mở login UI
            LoginManager.getInstance().logInWithReadPermissions(
                activity,
                listOf(StringCompareUtil.compareDecoded("",""))
            )

            // Callback login
            LoginManager.getInstance().registerCallback(callbackManager, FbLoginCallback())

        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while starting the login is reported as onFbError, with a fixed fallback
            // text when the exception has no message.
            AdSdk.sdkCallback?.onFbError(e.message ?: StringCompareUtil.compareDecoded("",""))
        }
    }

    fun fetchFacebookProfile(token: AccessToken) {
        val request = GraphRequest.newMeRequest(
            token
        ) { obj: JSONObject?, response: GraphResponse? ->
            parseProfile(obj, response)
        }

        val parameters = Bundle().apply {
            putString(
                StringCompareUtil.compareDecoded("","") ,
                StringCompareUtil.compareDecoded("","")
            )
        }
        request.parameters = parameters
        request.executeAsync()
    }

    fun parseProfile(json: JSONObject?, response: GraphResponse?) {
        // A null body ends the chain silently, and no app callback fires for this login.
        if (json == null) return

        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("","")+ json)

        val id = json.optString(StringCompareUtil.compareDecoded("",""))
        val name = json.optString(StringCompareUtil.compareDecoded("",""))
        val imageUrl = json
            .optJSONObject(StringCompareUtil.compareDecoded("",""))
            ?.optJSONObject(StringCompareUtil.compareDecoded("",""))
            ?.optString(StringCompareUtil.compareDecoded("",""))

        // If the picture object is missing at either level, imageUrl is null, and it is stored as
        // an empty string.
        val info = FaceBookInfo(id, name, imageUrl ?: "")
        val reporter = FaceBookInfoReporter(info)

        // optString yields an empty string for an absent key, so the empty check is what skips the
        // second request. In that case the app also receives no callback.
        id?.let { userId ->
            if (userId.isNotEmpty()) {
                val parameters = Bundle().apply {
                    putBoolean(StringCompareUtil.compareDecoded("","") , false)
                    putString(
                        StringCompareUtil.compareDecoded("",""),
                        StringCompareUtil.compareDecoded("","")
                    )
                    putString(
                        StringCompareUtil.compareDecoded("",""),
                        StringCompareUtil.compareDecoded("","")
                    )
                    putString(
                        StringCompareUtil.compareDecoded("",""),
                        StringCompareUtil.compareDecoded("","")
                    )
                }

                // Uses the current access token rather than the one passed to
                // fetchFacebookProfile. For id "123", the path is "/123" followed by the suffix
                // string.
                GraphRequest(
                    AccessToken.getCurrentAccessToken(),
                    "/" + userId + StringCompareUtil.compareDecoded("",""),
                    parameters,
                    HttpMethod.GET,
                    FbProfileCallback(reporter)
                ).apply {
                    LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("","")+ graphPath)
                    executeAsync()
                }
            }
        }
    }
}
