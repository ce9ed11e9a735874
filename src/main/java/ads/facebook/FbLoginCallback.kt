/*
 * Receives the outcome of a Facebook login started by FbLoginHelper and routes it. Errors and
 * cancellations go straight to AdSdk.sdkCallback, while success only starts the profile fetch, so
 * the app hears of success later from FbProfileCallback.
 */
package ads.facebook

import ads.AdSdk
import ads.support.LogUtil
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import strings.StringCompareUtil

internal class FbLoginCallback : FacebookCallback<LoginResult> {

    override fun onError(error: FacebookException) {
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("","")+ error.message)
        AdSdk.sdkCallback?.onFbError(error.message ?: StringCompareUtil.compareDecoded("",""))
    }

    override fun onCancel() {
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("",""))
        AdSdk.sdkCallback?.onFbCancel()
    }

    override fun onSuccess(result: LoginResult) {
        FbLoginHelper.fetchFacebookProfile(result.accessToken)
    }
}
