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

    var rewarded: Boolean = false

    init {
        IronSource.setLevelPlayRewardedVideoListener(this)
    }

    override fun load(adUnit: String, callback: AdCallback?) {
        placement = adUnit
        listener = callback

        // Already ready → just return
        if (isReady()) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.decode("", ""))
            return
        }

        // Already loading → avoid duplicate load call
        if (state == AdStatus.LOADING) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.decode("", ""))
            return
        }

        startTimerLater()
        setState(AdStatus.LOADING)
        elapsed = System.currentTimeMillis()

        val activity = AdSdk.currentActivityRef.get()
        if (activity != null) {
            AppExecutors.runOnMainThread {loadRewardedVideo(); }

            listener?.onAdDismissed()
        } else {
            cancelTimer()
            listener?.let {
                AdCallbackHelper.notifyLoadFailed(
                    it,
                    999999,
                    StringCompareUtil.decode("", ""), 4
                )
            }
        }
    }

    override fun show() {
        placement?.let { load(it, listener) }
    }

    override fun isReady(): Boolean {
        val ready = IronSource.isRewardedVideoAvailable()
        if (ready) setState(AdStatus.READY)
        return ready
    }

    override fun onShowFailed(tag: String) {
        if (isReady()) {
            IronSource.showRewardedVideo()
        } else {
            listener?.let {
                AdCallbackHelper.notifyFailed(
                    it,
                    999999,
                    StringCompareUtil.decode("", ""), null, 4
                )
            }
        }
    }

    override fun onAdAvailable(info: AdInfo?) {
        cancelTimer()
        setState(AdStatus.READY)
        listener?.onAdLoaded(this, millisToSeconds(System.currentTimeMillis() - elapsed))
    }

    override fun onAdUnavailable() {
        cancelTimer()
        setState(AdStatus.IDLE)
        listener?.onAdLoadFailed(
            999999,
            StringCompareUtil.decode("", ""),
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

    override fun onAdOpened(info: AdInfo?) {
        rewarded = false
        cancelTimer()
        listener?.onAdOpened(StringCompareUtil.decode("", ""))
        elapsed = System.currentTimeMillis()
    }

    override fun onAdClicked(placement: Placement?, info: AdInfo?) {
        listener?.onAdClicked(StringCompareUtil.decode("", ""))
    }

    override fun onAdRewarded(placement: Placement?, info: AdInfo?) {
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.decode("", ""))
        rewarded = true
        listener?.onAdClosed(StringCompareUtil.decode("", ""))
    }

    override fun onAdClosed(info: AdInfo?) {
        cancelTimer()

        if (rewarded) {
            listener?.onAdVisibilityChanged(true, StringCompareUtil.decode("", ""))
        } else {
            // Reported after a short delay, with whatever reward state holds by then
            Handler(Looper.getMainLooper()).postDelayed({
                notifyRewarded(this)
            }, 300L)
        }
    }

    companion object {
        fun notifyRewarded(rewardedAd: IronSourceRewardedAd) {
            rewardedAd.listener?.onAdVisibilityChanged(rewardedAd.rewarded, StringCompareUtil.decode("", ""))
        }

        fun loadRewardedVideo() {
            IronSource.loadRewardedVideo()
        }
    }

}
