/*
 * Sets up the IronSource mediation SDK, supplies banner, rewarded and interstitial controllers to
 * the shared ad layer, and reports each ad impression's revenue. loadAd registers trackImpression
 * as the impression listener and onInitialized as the init callback. onInitialized sets the flag
 * that both isReady and loadAd read, then asks AdManager to retry pending ads. trackImpression
 * logs the impression, sends Firebase events, keeps a running revenue total in preferences until
 * it passes a threshold, and reports the impression to Adjust.
 */
package app.adlisteners

import ad.splash.AdProvider
import ad.splash.BaseAdController
import ads.AdManager
import ads.support.LogUtil
import ads.support.PreferenceStore
import android.app.Activity
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ironsource.adapters.supersonicads.SupersonicConfig
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.impressionData.ImpressionData
import strings.StringCompareUtil

object AdNetworkManager : AdProvider() {

    /**
     * Only onInitialized sets this, so loadAd calls made before the SDK's init callback arrives
     * run the whole setup again.
     */
    private var initialized = false

    override fun loadAd(activity: Activity, appKey: String) {
        if (!initialized) {
            // The device's advertising ID becomes the IronSource user ID, and it is set before
            // init.
            IronSource.setUserId(IronSource.getAdvertiserId(activity))
            IronSource.addImpressionDataListener(AdNetworkManager::trackImpression)
            SupersonicConfig.getConfigObj().clientSideCallbacks = true

            val builder = ISAdQualityConfig.Builder()
            builder.setTestMode(false)
            builder.setAdQualityInitListener(AdQualityInitListener())
            // The ad quality SDK is started with the same app key and test mode off, before
            // mediation init.
            IronSourceAdQuality.getInstance().initialize(activity, appKey, builder.build())

            // The SDK calls onInitialized once it has finished starting these three ad units.
            IronSource.init(
                activity, appKey, AdNetworkManager::onInitialized,
                IronSource.AD_UNIT.REWARDED_VIDEO,
                IronSource.AD_UNIT.INTERSTITIAL,
                IronSource.AD_UNIT.BANNER
            )
            IronSource.shouldTrackNetworkState(activity, true)
        }
    }

    /**
     * Each call returns a new controller, so callers own the instance.
     */
    override fun createBannerAd(): BaseAdController {
        return IronSourceBannerAd()
    }

    override fun createRewardedAd(): BaseAdController {
        return IronSourceRewardedAd()
    }

    override fun createInterstitialAd(): BaseAdController {
        return IronSourceInterstitialAd()
    }

    override fun resumeAds() {
    }

    override fun pauseAds() {
    }

    override fun isReady(): Boolean {
        return initialized
    }

    override fun release() {
    }

    private fun trackImpression(impressionData: ImpressionData) {
        // Builds a debug line from unit, instance, network and revenue times 1000. A null revenue
        // counts as 0.0, so 0.002 logs as 2.0.
        val impressionDataJson = StringCompareUtil.compareDecoded(
            "",
            ""
        ) + impressionData.adUnit + StringCompareUtil.compareDecoded(
            "",
            ""
        ) + impressionData.instanceName + StringCompareUtil.compareDecoded(
            "",
            ""
        ) + impressionData.adNetwork + StringCompareUtil.compareDecoded(
            "",
            ""
        ) + (impressionData.revenue ?: 0.0) * 1000
        LogUtil.logDebug(LogUtil.TAG, impressionDataJson)

        val adUnit: String = impressionData.adUnit
        // Known ad units need no extra handling
        when (adUnit) {
            StringCompareUtil.compareDecoded("", "") -> Unit
            StringCompareUtil.compareDecoded("", "") -> Unit
            StringCompareUtil.compareDecoded("", "") -> Unit
            StringCompareUtil.compareDecoded("", "") -> Unit
            StringCompareUtil.compareDecoded("", "") -> Unit
        }

        val analytics = Firebase.analytics
        // A null revenue is treated as zero for the Firebase events and for the running total
        // below.
        val revenue = impressionData.revenue ?: 0.0
        val bundle = Bundle()
        bundle.putString(StringCompareUtil.compareDecoded("", ""), StringCompareUtil.compareDecoded("", ""))
        bundle.putString(
            StringCompareUtil.compareDecoded("", ""),
            impressionData.adNetwork ?: StringCompareUtil.compareDecoded("", "")
        )
        bundle.putString(
            StringCompareUtil.compareDecoded("", ""),
            impressionData.adUnit ?: StringCompareUtil.compareDecoded("", "")
        )
        bundle.putString(
            StringCompareUtil.compareDecoded("", ""),
            impressionData.instanceName ?: StringCompareUtil.compareDecoded("", "")
        )
        bundle.putString(StringCompareUtil.compareDecoded("", ""), StringCompareUtil.compareDecoded("", ""))
        bundle.putDouble(StringCompareUtil.compareDecoded("", ""), revenue)
        // The same bundle is logged under two event names.
        analytics.logEvent(StringCompareUtil.compareDecoded("", ""), bundle)
        analytics.logEvent(StringCompareUtil.compareDecoded("", ""), bundle)

        // Accumulate revenue and report it once it reaches the threshold
        val totalRevenue = PreferenceStore.getInstance().prefs
            .getFloat(StringCompareUtil.compareDecoded("", ""), 0.0f) + revenue.toFloat()
        // Example: a stored 0.006 plus 0.005 gives 0.011, which reaches the threshold, so the
        // total is reported and the stored value is reset to 0. A stored 0.004 plus 0.003 gives
        // 0.007, which is written back.
        if (totalRevenue >= 0.01f) {
            val totalBundle = Bundle()
            totalBundle.putDouble(StringCompareUtil.compareDecoded("", ""), totalRevenue.toDouble())
            totalBundle.putString(StringCompareUtil.compareDecoded("", ""), StringCompareUtil.compareDecoded("", ""))
            analytics.logEvent(StringCompareUtil.compareDecoded("", ""), totalBundle)
            PreferenceStore.getInstance().putFloat(0.0f, StringCompareUtil.compareDecoded("", ""))
        } else {
            PreferenceStore.getInstance().putFloat(totalRevenue, StringCompareUtil.compareDecoded("", ""))
        }

        val adRevenue = AdjustAdRevenue(StringCompareUtil.compareDecoded("", ""))
        // This passes impressionData.revenue unchanged, not the null-defaulted revenue used above.
        adRevenue.setRevenue(impressionData.revenue, StringCompareUtil.compareDecoded("", ""))
        adRevenue.adRevenueNetwork = impressionData.adNetwork ?: StringCompareUtil.compareDecoded("", "")
        adRevenue.adRevenueUnit = impressionData.adUnit ?: StringCompareUtil.compareDecoded("", "")
        adRevenue.adRevenuePlacement = impressionData.placement ?: StringCompareUtil.compareDecoded("", "")
        Adjust.trackAdRevenue(adRevenue)
    }

    private fun onInitialized() {
        // The flag is set before checkPendingAds runs, so isReady already returns true during that
        // call.
        initialized = true
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))

        AdManager.checkPendingAds()
    }

}
