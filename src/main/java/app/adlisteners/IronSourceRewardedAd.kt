/*
 * Drives IronSource's global rewarded video through the BaseAdController contract, with the same
 * load, ready and show flow as the interstitial wrapper. The LevelPlay callbacks here update the
 * state and the stored AdCallback. The rewarded flag is cleared when the ad opens and set when the
 * reward arrives, and it decides what onAdClosed reports. Closing before any reward defers the
 * report by 300 ms and then sends whatever the flag holds.
 */
package app.adlisteners

import ad.splash.AdCallback
import ad.splash.AdCallbackHelper
import ad.splash.AdStatus
import ad.splash.BaseAdController
import ads.AdSdk
import ads.support.AppExecutors
import ads.support.LogUtil
import android.os.Handler
import android.os.Looper
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
import strings.StringCompareUtil

class IronSourceRewardedAd : BaseAdController(), LevelPlayRewardedVideoListener {

    /**
     * True only between onAdRewarded and the next onAdOpened. It is read by onAdClosed and
     * notifyRewarded.
     */
    var rewarded: Boolean = false

    init {
        IronSource.setLevelPlayRewardedVideoListener(this)
    }

    override fun load(adUnit: String, callback: AdCallback?) {
        placement = adUnit
        listener = callback

        // Already ready → just return
        if (isReady()) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            return
        }

        // Already loading → avoid duplicate load call
        if (state == AdStatus.LOADING) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            return
        }

        startTimerLater()
        setState(AdStatus.LOADING)
        elapsed = System.currentTimeMillis()

        val activity = AdSdk.currentActivityRef.get()
        if (activity != null) {
            AppExecutors.runOnMainThread {loadRewardedVideo(); }

            listener?.onLoadStarted()
        } else {
            cancelTimer()
            setState(AdStatus.IDLE)
            listener?.let {
                AdCallbackHelper.notifyLoadFailed(
                    it,
                    999999,
                    StringCompareUtil.compareDecoded("", ""), 4
                )
            }
        }
    }

    override fun reload() {
        placement?.let { load(it, listener) }
    }

    override fun isReady(): Boolean {
        // Availability is read from the SDK on every call, and a true result also sets READY.
        val ready = IronSource.isRewardedVideoAvailable()
        if (ready) setState(AdStatus.READY)
        return ready
    }

    override fun show(placement: String) {
        if (isReady()) {
            IronSource.showRewardedVideo()
        } else {
            listener?.let {
                AdCallbackHelper.notifyFailed(
                    it,
                    999999,
                    StringCompareUtil.compareDecoded("", ""), null, 4
                )
            }
        }
    }

    override fun onAdAvailable(info: AdInfo?) {
        cancelTimer()
        setState(AdStatus.READY)
        listener?.onAdLoaded(this, millisToSeconds(System.currentTimeMillis() - elapsed))
    }

    /**
     * Reported as a load failure with a fixed code, since this callback carries no error object.
     */
    override fun onAdUnavailable() {
        cancelTimer()
        setState(AdStatus.IDLE)
        listener?.onAdLoadFailed(
            999999,
            StringCompareUtil.compareDecoded("", ""),
            millisToSeconds(System.currentTimeMillis() - elapsed),
        )
    }

    override fun onAdShowFailed(error: IronSourceError?, info: AdInfo?) {
        cancelTimer()
        setState(AdStatus.IDLE)
        listener?.let {
            AdCallbackHelper.notifyFailed(
                it,
                error?.errorCode,
                error?.getErrorMessage(), null, 4
            )
        }
    }

    /**
     * Clearing rewarded drops any flag left from the previous view. elapsed is restamped at open
     * rather than kept from the load.
     */
    override fun onAdOpened(info: AdInfo?) {
        rewarded = false
        cancelTimer()
        listener?.onAdOpened(StringCompareUtil.compareDecoded("", ""))
        elapsed = System.currentTimeMillis()
    }

    override fun onAdClicked(placement: Placement?, info: AdInfo?) {
        listener?.onAdClicked(StringCompareUtil.compareDecoded("", ""))
    }

    override fun onAdRewarded(placement: Placement?, info: AdInfo?) {
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
        // Besides setting the flag, the reward is forwarded to the callback as onAdClosed. The
        // actual close later reports visibility.
        rewarded = true
        listener?.onAdClosed(StringCompareUtil.compareDecoded("", ""))
    }

    override fun onAdClosed(info: AdInfo?) {
        cancelTimer()

        // If the reward came before the close, visibility true goes out at once. Otherwise, a
        // reward arriving within the 300 ms still yields true, and no reward yields false.
        if (rewarded) {
            listener?.onAdVisibilityChanged(true, StringCompareUtil.compareDecoded("", ""))
        } else {
            // Reported after a short delay, with whatever reward state holds by then
            Handler(Looper.getMainLooper()).postDelayed({
                notifyRewarded(this)
            }, 300L)
        }
    }

    companion object {
        fun notifyRewarded(rewardedAd: IronSourceRewardedAd) {
            // Sends the flag as it stands when the delayed post runs, not as it stood at close.
            rewardedAd.listener?.onAdVisibilityChanged(rewardedAd.rewarded, StringCompareUtil.compareDecoded("", ""))
        }

        fun loadRewardedVideo() {
            IronSource.loadRewardedVideo()
        }
    }

}
