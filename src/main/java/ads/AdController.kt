package ads

import app.adlisteners.IronSourceBannerAd
import ads.support.AdEvent
import ads.support.LogUtil
import com.example.ad_lib.sdk.FoolTools
import strings.StringCompareUtil

/**
 * Shared ad controller state and logic.
 */
abstract class AdController private constructor() {

    companion object {
        /** Whether a banner is currently shown. */
        @Volatile
        var bannerShowing: Boolean = false

        /** Where the banner goes: 0 at the bottom, else at the top. */
        var bannerPosition: Int = 0

        val pendingAds: MutableMap<String, ad.splash.AdProvider> = mutableMapOf()

        val adSlots: MutableMap<String, com.example.ad_lib.sdk.bean.AdConfigBean> = mutableMapOf()

        /**
         * Checks that at least one entry of [AdSdk.foolList] passes
         * [FoolTools.isFool]; does nothing when the list is null.
         *
         * @throws IllegalArgumentException if no entry passes.
         */
        @Throws(IllegalArgumentException::class)
        fun checkAvailable() {
            val foolList = AdSdk.foolList ?: return

            var passed = false
            for (entry in foolList) {
                val appContext = AdSdk.getApplication()
                if (FoolTools.isFool(appContext, entry.trim())) {
                    passed = true
                    break
                }
            }
            if (!passed) {
                throw IllegalArgumentException(StringCompareUtil.compareDecoded("", ""))
            } else {
                val msg = StringCompareUtil.compareDecoded("", "")
                LogUtil.logDebug(LogUtil.TAG, msg)
            }
        }

        /**
         * Marks the banner as no longer shown and, if the banner slot holds an
         * [IronSourceBannerAd], calls it and notifies the SDK callback.
         */
        fun removeBanner() {
            bannerShowing = false
            val loader = AdManager.loaders
            val tag = StringCompareUtil.compareDecoded("", "")

            if (loader.containsKey(tag)) {
                val controller = loader[tag]?.controller

                if (controller is IronSourceBannerAd) {
                    controller.attachToActivity()
                    AdSdk.sdkCallback?.onBannerRemoved()
                }
            }
        }
    }
}
