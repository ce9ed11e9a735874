/*
 * Handles App Open load results: on success it stores the ad and its load time on the
 * AppOpenManager and reports elapsed seconds to the AdCallback, and on failure it reports the
 * error code, message and elapsed seconds. Elapsed time is measured from owner.elapsed, which
 * AppOpenManager.load sets just before requesting the ad. Each paid event of a loaded ad is logged
 * to Firebase Analytics, added to a revenue total kept in PreferenceStore, and sent to Adjust.
 */
package ads.appopen

import ad.splash.AdCallback
import ad.splash.BaseAdController
import ads.support.PreferenceStore
import com.google.firebase.analytics.ktx.analytics
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.ktx.Firebase
import java.util.Date
import strings.StringCompareUtil

/**
 * Load callback for App Open ads.
 */
class AppOpenLoadCallback(
    val owner: AppOpenManager,
    val callback: AdCallback?
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        owner.appOpenAd = ad

        // Register paid event listener immediately after getting the ad object
        owner.appOpenAd?.setOnPaidEventListener { adValue ->
            trackPaidEvent(owner, adValue)
        }

        // isReady compares against this timestamp, so the ad counts as expired 14,400,000 ms after
        // this point.
        owner.loadTimeMillis = Date().time
        callback?.let { cb ->
            val elapsed = (System.currentTimeMillis() - owner.elapsed)
            // For example, load called at 1,000 ms and the ad arriving at 3,500 ms gives 2,500 ms
            // passed to millisToSeconds.
            cb.onAdLoaded(owner, BaseAdController.millisToSeconds(elapsed))
        }
    }

    /**
     * With a null callback a failure is dropped silently, and appOpenAd keeps whatever it held
     * before.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        callback?.let { cb ->
            val code = error.code
            val message = error.message

            val elapsed = (System.currentTimeMillis() - owner.elapsed)

            cb.onAdLoadFailed(
                code,
                message,
                BaseAdController.millisToSeconds(elapsed)
            )
        }
    }

    /**
     * Runs once per paid event reported by the SDK for this ad.
     */
    private fun trackPaidEvent(owner: AppOpenManager, adValue: AdValue) {
        val microvalue = StringCompareUtil.compareDecoded("", "")
        adValue.valueMicros
        val microvalue2 = StringCompareUtil.compareDecoded("", "")

        // Firebase Analytics Logging
        val analytics = Firebase.analytics
        // Micros are millionths of a unit, so 2,500 micros becomes 0.0025.
        val revenueUsd = adValue.valueMicros / 1000000.0
        val params = android.os.Bundle().apply {
            putDouble(StringCompareUtil.compareDecoded("", ""), revenueUsd)
            putString(StringCompareUtil.compareDecoded("", ""), StringCompareUtil.compareDecoded("", ""))
            // Assigning precision based on standard AdMob constants
            val precisionType = when (adValue.precisionType) {
                // Precision codes 0 to 3 each get their own string, and any other code takes the
                // else branch.
                0 -> StringCompareUtil.compareDecoded("", "")
                1 -> StringCompareUtil.compareDecoded("", "")
                2 -> StringCompareUtil.compareDecoded("", "")
                3 -> StringCompareUtil.compareDecoded("", "")
                else -> StringCompareUtil.compareDecoded("", "")
            }
            putString(StringCompareUtil.compareDecoded("", ""), precisionType)
        }
        analytics.logEvent(StringCompareUtil.compareDecoded("", ""), params)

        // Accumulate estimated revenue
        val prefs = PreferenceStore.getInstance()
        val revenueKey = StringCompareUtil.compareDecoded("", "")
        // The stored total plus this impression, for example 0.008 + 0.0025 = 0.0105.
        val cumulativeRevenue = prefs.prefs.getFloat(revenueKey, 0.0f) + revenueUsd.toFloat()

        // A total of 0.0105 is logged and the stored value reset to zero. A total of 0.009 is
        // saved and waits for later impressions.
        if (cumulativeRevenue >= 0.01f) {
            // Log the accumulated revenue once it reaches the threshold
            val customParams = android.os.Bundle().apply {
                putDouble(StringCompareUtil.compareDecoded("", ""), cumulativeRevenue.toDouble())
                putString(StringCompareUtil.compareDecoded("", ""), StringCompareUtil.compareDecoded("", ""))
            }
            analytics.logEvent(StringCompareUtil.compareDecoded("", ""), customParams)

            // Reset the cumulative tracker
            PreferenceStore.getInstance().putFloat(0.0f, StringCompareUtil.compareDecoded("", ""))
        } else {
            // Save state and wait for more impressions
            PreferenceStore.getInstance().putFloat(cumulativeRevenue, StringCompareUtil.compareDecoded("", ""))
        }

        // Adjust Paid Ad Revenue
        val loadedAdapterResponseInfo = owner.appOpenAd?.responseInfo?.loadedAdapterResponseInfo
        val adRevenue = AdjustAdRevenue(StringCompareUtil.compareDecoded("", ""))
        adRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
        // The network name comes from the loaded adapter and falls back when responseInfo or its
        // adapter info is null.
        adRevenue.setAdRevenueNetwork(loadedAdapterResponseInfo?.adSourceName ?: StringCompareUtil.compareDecoded("", ""))
        Adjust.trackAdRevenue(adRevenue)
    }
}
