/*
 * Receives splash ad events, logs each one, and keeps SplashManager state in step with them. A
 * load continues a splash display that is waiting, while a failed show or a dismissal clears the
 * held ad, marks no splash as shown and requests a new one through requestSplashAd(false). Opens,
 * failed shows and dismissals are also passed to AdSdk.sdkCallback as rewarded-video or
 * interstitial events, picked by comparing the placement with two fixed strings, after which the
 * loading dialog is dismissed. Each open also raises a counter in PreferenceStore.
 */
package ads

import ad.splash.AdCallback
import ad.splash.BaseAdController
import ads.support.AdEvent
import ads.support.LogUtil
import ads.support.PreferenceStore
import com.example.ad_lib.ad.SplashManager
import strings.StringCompareUtil

class AdEventListener : AdCallback {

    override fun onAdLoaded(controller: BaseAdController?, loadTime: Float?) {
        val msg = StringBuilder().append(StringCompareUtil.compareDecoded("", "")).append(loadTime).append(StringCompareUtil.compareDecoded("", "")).toString()
        LogUtil.logDebug(LogUtil.TAG, msg)

        StringCompareUtil.compareDecoded("", "")
        // Only a display that is already waiting is continued; with isLoadingSplash false the
        // loaded ad is not shown here.
        if (SplashManager.isLoadingSplash) {
            SplashManager.showOrLoadSplash(false, SplashManager.splashPlacement)
        }
    }

    override fun onAdLoadFailed(code: Int?, error: String?, loadTime: Float?) {
        // Clearing the flag first means a later onAdLoaded will not call showOrLoadSplash for this
        // failed request.
        SplashManager.isLoadingSplash = false
        val msg = StringBuilder().append(StringCompareUtil.compareDecoded("", "")).append(code).append(StringCompareUtil.compareDecoded("", "")).append(error).toString()
        LogUtil.logDebug(LogUtil.TAG, msg)

        StringCompareUtil.compareDecoded("", "")
    }

    override fun onAdFailed(code: Int?, error: String?, placement: String?) {
        val msg = StringBuilder().append(StringCompareUtil.compareDecoded("", "")).append(code).append(StringCompareUtil.compareDecoded("", "")).append(error).toString()
        LogUtil.logDebug(LogUtil.TAG, msg)

        // Same reset as after a dismissal: drop the held ad, mark nothing shown, then request a
        // replacement.
        SplashManager.splashAd = null

        SplashManager.isSplashShown = false
        SplashManager.requestSplashAd(false)

        // A placement matching neither string gets no sdkCallback call and leaves the loading
        // dialog as it is.
        if (placement == StringCompareUtil.compareDecoded("", "")) {
            AdSdk.sdkCallback?.onRewardVideoShowFail(error.orEmpty(), AdTypeMapper.indexOfType(placement))
            AdSdk.dismissLoadingDialogAsync()
        } else if (placement == StringCompareUtil.compareDecoded("", "")) {
            AdSdk.sdkCallback?.onInterstitialShowFail(error.orEmpty(), AdTypeMapper.indexOfType(placement))
            AdSdk.dismissLoadingDialogAsync()
        }
    }

    /**
     * Runs for every opened ad, so the counter below also counts placements that match neither
     * string.
     */
    override fun onAdOpened(placement: String?) {
        SplashManager.isSplashShown = true

        // Increment ad view counter
        val store = PreferenceStore.getInstance()
        val key = PreferenceStore.splashCountKey
        // The count defaults to 0, so the first open stores 1 and each later open adds one to the
        // stored value.
        val sessionCount = store.prefs.getInt(key, 0) + 1
        PreferenceStore.getInstance().putInt(sessionCount, key)

        val msg = StringBuilder().append(StringCompareUtil.compareDecoded("", "")).append(sessionCount).toString()
        LogUtil.logDebug(LogUtil.TAG, msg)

        AdTypeMapper.indexOfType(SplashManager.splashPlacement)
        StringCompareUtil.compareDecoded("", "")

        if (placement == StringCompareUtil.compareDecoded("", "")) {
            AdSdk.sdkCallback?.onRewardVideoShow(AdTypeMapper.indexOfType(placement))
            AdSdk.dismissLoadingDialogAsync()
        } else if (placement == StringCompareUtil.compareDecoded("", "")) {
            AdSdk.sdkCallback?.onInterstitialShow(AdTypeMapper.indexOfType(placement))
            AdSdk.dismissLoadingDialogAsync()
        }
    }

    override fun onAdClicked(placement: String?) {
        val msg = StringCompareUtil.compareDecoded("", "")
        LogUtil.logDebug(LogUtil.TAG, msg)
        StringCompareUtil.compareDecoded("", "")
    }

    override fun onAdVisibilityChanged(completed: Boolean, placement: String?) {
        val msg = StringCompareUtil.compareDecoded("", "")
        LogUtil.logDebug(LogUtil.TAG, msg)

        SplashManager.splashAd = null
        SplashManager.isSplashShown = false
        StringCompareUtil.compareDecoded("", "")
        SplashManager.requestSplashAd(false)

        // For rewarded video, completed picks onRewardVideoFinish over onRewardVideoClose;
        // interstitials get onInterstitialClose either way.
        if (placement == StringCompareUtil.compareDecoded("", "")) {
            if (completed) {
                AdSdk.sdkCallback?.onRewardVideoFinish(AdTypeMapper.indexOfType(placement))
            } else {
                AdSdk.sdkCallback?.onRewardVideoClose(AdTypeMapper.indexOfType(placement))
            }
            AdSdk.dismissLoadingDialogAsync()
        } else if (placement == StringCompareUtil.compareDecoded("", "")) {
            AdSdk.sdkCallback?.onInterstitialClose(AdTypeMapper.indexOfType(placement))
            AdSdk.dismissLoadingDialogAsync()
        }
    }

    override fun onAdClosed(placement: String?) {
        val msg = StringCompareUtil.compareDecoded("", "")
        LogUtil.logDebug(LogUtil.TAG, msg)
        StringCompareUtil.compareDecoded("", "")
    }

    override fun onLoadStarted() {
        val msg = StringCompareUtil.compareDecoded("", "")
        LogUtil.logDebug(LogUtil.TAG, msg)
        StringCompareUtil.compareDecoded("", "")
    }
}
