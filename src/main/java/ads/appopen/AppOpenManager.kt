package ads.appopen

import ad.splash.AdCallback
import ad.splash.AdCallbackHelper
import ad.splash.BaseAdController
import ads.AdSdk
import android.app.Activity
import android.text.TextUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import strings.StringCompareUtil

/**
 * App Open ad controller.
 *
 * A loaded ad is held until it is shown and expires 4 hours after loading.
 */
class AppOpenManager : BaseAdController() {

    var appOpenAd: AppOpenAd? = null
    var loadTimeMillis: Long = 0L

    override fun isReady(): Boolean {
        // App Open ads expire 4 hours (14,400,000 ms) after loading
        return appOpenAd != null && Date().time - loadTimeMillis < 14400000L
    }

    override fun show(placement: String) {

        // Attempt to show the ad on the current activity
        val activity: Activity? = AdSdk.currentActivityRef.get()
        if (activity != null && isReady()) {
            // Set callback on the ad object, not the controller
            appOpenAd?.fullScreenContentCallback = AppOpenFullScreenCallback(this, placement)
            appOpenAd?.show(activity)
        }
    }

    override fun load(placement: String, callback: AdCallback?) {

        if (TextUtils.isEmpty(placement)) {
            callback?.let { AdCallbackHelper.notifyLoadFailed(it, null, null, 7) }
            StringCompareUtil.compareDecoded("", "")
            return
        }


        elapsed = System.currentTimeMillis()
        this.placement = placement
        this.listener = callback

        val adRequest = AdRequest.Builder().build()

        val application = AdSdk.getApplication()

        AppOpenAd.load(application, placement, adRequest, AppOpenLoadCallback(this, callback))

        callback?.onLoadStarted()


    }

    override fun reload() {
    }
}
