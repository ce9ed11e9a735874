package ads.appopen

import ad.splash.AdProvider
import ad.splash.BaseAdController
import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import ads.support.LogUtil
import ads.AdManager
import strings.StringCompareUtil

/**
 * Initializer for Mobile Ads SDK.
 *
 * - Skips initialization once it has completed
 * - Triggers pending ads after init
 */
object MobileAdsInitializer : AdProvider() {

    @JvmField
    var initialized = false

    override fun isReady(): Boolean {
        return initialized
    }

    /**
     * Initialize Mobile Ads SDK if not already initialized.
     */
    @JvmStatic
    fun initialize(context: Context) {
        if (initialized) return

        MobileAds.initialize(context) { status ->
            onInitializationComplete(status)
        }
    }

    private fun onInitializationComplete(status: InitializationStatus) {
        initialized = true

        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))

        // Flush pending ad requests
        AdManager.checkPendingAds()
    }
    override fun loadAd(activity: Activity, placement: String) {
        // Initializer does not load ads directly, so we pass it through to the initialize function.
        initialize(activity)
    }

    override fun createBannerAd(): BaseAdController? = null
    override fun createRewardedAd(): BaseAdController? = null
    override fun createInterstitialAd(): BaseAdController? = null

    override fun pauseAds() { /* No-op */ }
    override fun resumeAds() { /* No-op */ }
    override fun release() { /* No-op */ }
}
