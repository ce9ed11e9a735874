package ads

import ad.splash.AdCallback
import ad.splash.BaseAdController
import ads.support.AdEvent
import ads.support.LogUtil
import ads.support.PreferenceStore
import com.example.ad_lib.ad.SplashManager
import strings.StringCompareUtil

class AdEventListener : AdCallback {

    override fun onAdLoaded(controller: BaseAdController?, time: Float?) {
        val msg = StringBuilder().append(StringCompareUtil.compareDecoded("", "")).append(time).append(StringCompareUtil.compareDecoded("", "")).toString()
        LogUtil.logDebug(LogUtil.TAG, msg)

        StringCompareUtil.compareDecoded("", "")
        if (SplashManager.isLoadingSplash) {
            val attrSrc = SplashManager.attributionSource
            SplashManager.handleAttribution(false, attrSrc)
        }
    }

    override fun onAdLoadFailed(attempt: Int?, error: String?, time: Float?) {
        SplashManager.isLoadingSplash = false
        val msg = StringBuilder().append(StringCompareUtil.compareDecoded("", "")).append(attempt).append(StringCompareUtil.compareDecoded("", "")).append(error).toString()
        LogUtil.logDebug(LogUtil.TAG, msg)

        StringCompareUtil.compareDecoded("", "")
    }

    override fun onAdFailed(attempt: Int?, error: String?, type: String?) {
        val msg = StringBuilder().append(StringCompareUtil.compareDecoded("", "")).append(attempt).append(StringCompareUtil.compareDecoded("", "")).append(error).toString()
        LogUtil.logDebug(LogUtil.TAG, msg)

        SplashManager.splashAd = null

        SplashManager.isSplashShown = false
        SplashManager.requestSplashAd(false)

        if (type == StringCompareUtil.compareDecoded("", "")) {
            AdSdk.sdkCallback?.onRewardVideoShowFail(error.orEmpty(), AdTypeMapper.indexOfType(type))
            AdSdk.dismissLoadingDialogAsync()
        } else if (type == StringCompareUtil.compareDecoded("", "")) {
            AdSdk.sdkCallback?.onInterstitialShowFail(error.orEmpty(), AdTypeMapper.indexOfType(type))
            AdSdk.dismissLoadingDialogAsync()
        }
    }

    override fun onAdOpened(type: String?) {
        SplashManager.isSplashShown = true

        // Increment ad view counter
        val store = PreferenceStore.getInstance()
        val key = PreferenceStore.userKey
        val sessionCount = store.prefs.getInt(key, 0) + 1
        PreferenceStore.getInstance().putInt(sessionCount, key)

        val msg = StringBuilder().append(StringCompareUtil.compareDecoded("", "")).append(sessionCount).toString()
        LogUtil.logDebug(LogUtil.TAG, msg)

        AdTypeMapper.indexOfType(SplashManager.attributionSource)
        StringCompareUtil.compareDecoded("", "")

        if (type == StringCompareUtil.compareDecoded("", "")) {
            AdSdk.sdkCallback?.onRewardVideoShow(AdTypeMapper.indexOfType(type))
            AdSdk.dismissLoadingDialogAsync()
        } else if (type == StringCompareUtil.compareDecoded("", "")) {
            AdSdk.sdkCallback?.onInterstitialShow(AdTypeMapper.indexOfType(type))
            AdSdk.dismissLoadingDialogAsync()
        }
    }

    override fun onAdClicked(type: String?) {
        val msg = StringCompareUtil.compareDecoded("", "")
        LogUtil.logDebug(LogUtil.TAG, msg)
        StringCompareUtil.compareDecoded("", "")
    }

    override fun onAdVisibilityChanged(completed: Boolean, type: String?) {
        val msg = StringCompareUtil.compareDecoded("", "")
        LogUtil.logDebug(LogUtil.TAG, msg)

        SplashManager.splashAd = null
        SplashManager.isSplashShown = false
        StringCompareUtil.compareDecoded("", "")
        SplashManager.requestSplashAd(false)

        if (type == StringCompareUtil.compareDecoded("", "")) {
            if (completed) {
                AdSdk.sdkCallback?.onRewardVideoFinish(AdTypeMapper.indexOfType(type))
            } else {
                AdSdk.sdkCallback?.onRewardVideoClose(AdTypeMapper.indexOfType(type))
            }
            AdSdk.dismissLoadingDialogAsync()
        } else if (type == StringCompareUtil.compareDecoded("", "")) {
            AdSdk.sdkCallback?.onInterstitialClose(AdTypeMapper.indexOfType(type))
            AdSdk.dismissLoadingDialogAsync()
        }
    }

    override fun onAdClosed(type: String?) {
        val msg = StringCompareUtil.compareDecoded("", "")
        LogUtil.logDebug(LogUtil.TAG, msg)
        StringCompareUtil.compareDecoded("", "")
    }

    override fun onAdDismissed() {
        val msg = StringCompareUtil.compareDecoded("", "")
        LogUtil.logDebug(LogUtil.TAG, msg)
        StringCompareUtil.compareDecoded("", "")
    }
}
