/*
 * Wraps IronSource's global interstitial in the BaseAdController contract. load starts an SDK load
 * on the main thread, and the LevelPlay callbacks implemented here move the state between LOADING,
 * READY and IDLE and forward results to the stored AdCallback. Readiness is always asked of the
 * SDK rather than kept locally. The elapsed timestamp set in load is what onAdReady and
 * onAdLoadFailed measure load time against.
 */
package app.adlisteners

import ad.splash.AdCallbackHelper
import ad.splash.AdStatus
import ad.splash.AdCallback
import ad.splash.BaseAdController
import ads.AdSdk
import ads.support.AppExecutors
import ads.support.LogUtil
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import strings.StringCompareUtil

class IronSourceInterstitialAd : BaseAdController(), LevelPlayInterstitialListener {

    init {
        // Registers this instance as the SDK's interstitial listener at construction, so the
        // callbacks below reach this controller's listener.
        IronSource.setLevelPlayInterstitialListener(this)
    }

    override fun load(adUnit: String, callback: AdCallback?) {
        placement = adUnit
        listener = callback

        // Already ready → nothing to do
        if (isReady()) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            return
        }

        // Currently loading → avoid duplicate load
        if (state == AdStatus.LOADING) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            return
        }

        startTimerLater()
        setState(AdStatus.LOADING)
        elapsed = System.currentTimeMillis()

        // Without a live activity, the load is abandoned at once. The timer is cancelled and the
        // state returns to IDLE before the failure is reported, so a later load is not blocked by
        // the LOADING check.
        val activity = AdSdk.currentActivityRef.get()
        if (activity != null) {
            AppExecutors.runOnMainThread {loadInterstitial(); }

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
        val ready = IronSource.isInterstitialReady()
        if (ready) setState(AdStatus.READY)
        return ready
    }

    override fun show(placement: String) {
        // isReady queries the SDK each time. If nothing is available, the failure goes to the
        // callback instead of showInterstitial being called.
        if (isReady()) {
            IronSource.showInterstitial()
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

    override fun onAdReady(info: AdInfo?) {
        cancelTimer()
        setState(AdStatus.READY)
        // Load time is the gap since load stamped elapsed. For example, stamped at 10000 ms and
        // ready at 12500 ms gives 2500 ms passed to millisToSeconds.
        listener?.onAdLoaded(this, millisToSeconds(System.currentTimeMillis() - elapsed))
    }

    override fun onAdShowSucceeded(info: AdInfo?) {
        cancelTimer()
        listener?.onAdOpened(StringCompareUtil.compareDecoded("", ""))
    }

    override fun onAdLoadFailed(error: IronSourceError?) {
        cancelTimer()
        // Going back to IDLE lets the next load pass the LOADING guard. The error code and message
        // may be null when the SDK supplies no error.
        setState(AdStatus.IDLE)
        listener?.onAdLoadFailed(
            error?.errorCode,
            error?.errorMessage,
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

    override fun onAdClicked(info: AdInfo?) {
        listener?.onAdClicked(StringCompareUtil.compareDecoded("", ""))
    }

    override fun onAdClosed(info: AdInfo?) {
        cancelTimer()
        // The state is reset so reload can start a new load. onAdClosed is sent first, then
        // visibility true.
        setState(AdStatus.IDLE)
        listener?.onAdClosed(StringCompareUtil.compareDecoded("", ""))
        listener?.onAdVisibilityChanged(true, StringCompareUtil.compareDecoded("", ""))
    }

    companion object {
        fun loadInterstitial() {
            IronSource.loadInterstitial()
        }
    }

}
