/*
 * Wraps a caller's ad callback for one ad slot, logging each event and keeping the slot's shared
 * state in step with it. When a load succeeds, the tracker stores the reporting controller and
 * resets the retry count. If a show is still waiting and the timeout has not expired, it hands off
 * to AdSlotState.updatePlacement. When a load fails while a show is pending, it reports a show
 * failure to the SDK callback, then schedules a backed-off reload on the main handler. Forwarded
 * events carry slot.placement in place of the placement argument.
 */
package ad.splash

import ads.AdCallbackImpl
import ads.AdSdk
import ads.AdTypeMapper
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK
import com.example.ad_lib.ad.SplashManager
import com.example.ad_lib.sdk.bean.SDKConfig
import com.example.ad_lib.sdk.bean.ThinkingConfig
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import strings.StringCompareUtil
import ads.support.AdEvent
import ads.support.Analytics
import ads.support.AppExecutors
import ads.support.LogUtil
import ads.support.PreferenceStore

class AdEventTracker(
    val tag: String,
    val slot: AdSlotState,
    listener: AdCallbackImpl?
) : AdCallback {
    /**
     * Optional downstream callback; when null, the tracker still logs and updates slot state.
     */
    val listener: AdCallback? = listener

    override fun onAdClicked(placement: String) {
        LogUtil.logDebug(LogUtil.TAG, "$tag ${slot.slotId} ${slot.controller?.placement}${StringCompareUtil.compareDecoded("", "")}")
        listener?.onAdClicked(slot.placement)
    }

    override fun onAdLoaded(controller: BaseAdController, loadTime: Float?) {
        LogUtil.logDebug(LogUtil.TAG, "$tag ${slot.slotId} ${slot.controller?.placement}${StringCompareUtil.compareDecoded("", "")}$loadTime${StringCompareUtil.compareDecoded("", "")}")
        // 成功加载时重置重试计数器，避免后续累积的重试延迟。
        slot.retryCount = 0.0
        // 更新广告位实际持有的控制器，确保 show() 操作的是最新的 adapter。
        slot.controller = controller
        listener?.onAdLoaded(controller, loadTime)
        // finished is set by SplashTimeoutTimer when the 10-second wait runs out, so a load
        // arriving after the timeout does not trigger a show; pending is set when updatePlacement
        // found the controller not ready.
        if (slot.pending && !slot.finished) {
            slot.updatePlacement(slot.placement)
        }
    }

    override fun onAdOpened(placement: String) {
        LogUtil.logDebug(LogUtil.TAG, "$tag ${slot.slotId} ${slot.controller?.placement}${StringCompareUtil.compareDecoded("", "")}")
        listener?.onAdOpened(slot.placement)
        // 按 placement 累加对应的展示次数
        when (slot.placement) {
            StringCompareUtil.compareDecoded("", "") -> {
                val store = PreferenceStore.getInstance()
                val key = PreferenceStore.interstitialCountKey
                // A missing key counts as 0, so the first open stores 1; putInt takes the value
                // first and the key second.
                val count = store.prefs.getInt(key, 0) + 1
                PreferenceStore.getInstance().putInt(count, key)
                LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + count)
            }
            StringCompareUtil.compareDecoded("", "") -> {
                val store = PreferenceStore.getInstance()
                val key = PreferenceStore.splashCountKey
                val count = store.prefs.getInt(key, 0) + 1
                PreferenceStore.getInstance().putInt(count, key)
                LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + count)
            }
        }
        // For these two slot ids the loading dialog is closed on open and
        // SplashManager.isAppInBackground is set true; onAdVisibilityChanged sets it back to false
        // for the same ids.
        if (StringCompareUtil.compareDecoded("", "") == slot.slotId || StringCompareUtil.compareDecoded("", "") == slot.slotId) {
            AdSdk.dismissLoadingDialogAsync()
            SplashManager.isAppInBackground = true
        }
    }

    override fun onAdLoadFailed(code: Int?, message: String, loadTime: Float?) {
        LogUtil.logDebug(LogUtil.TAG, "$tag ${slot.slotId} ${slot.controller?.placement}${StringCompareUtil.compareDecoded("", "")}$code${StringCompareUtil.compareDecoded("", "")}$message")
        // Only a failure while a show was waiting is reported to the SDK as a show failure; a
        // plain load failure just retries.
        if (slot.pending) {
            val placement = slot.placement
            // Matches on the placement's hash first and confirms with string equality, so only an
            // exact placement enters a branch; any other placement reports nothing to the SDK
            // callback.
            when (placement.hashCode()) {
                1951953708 -> if (placement == StringCompareUtil.compareDecoded("", "")) {
                    AdSdk.sdkCallback?.onBannerShowFail(message)
                    AdSdk.dismissLoadingDialogAsync()
                }
                -1880997073 -> if (placement == StringCompareUtil.compareDecoded("", "")) {
                    AdSdk.sdkCallback?.onRewardVideoShowFail(message, AdTypeMapper.indexOfType(slot.slotId))
                    AdSdk.dismissLoadingDialogAsync()
                    val event = AdEvent.SHOW_FAILED
                    // This value tells the tracked event apart from the branch below, which sends
                    // 2.
                    val value = 1
                    if (Analytics.analyticsEnabled) {
                        val json = JSONObject()
                        try {
                            // 仅对序号为 5 的事件上报
                            if (event.ordinal == 5) {
                                json.put(StringCompareUtil.compareDecoded("", ""), value)
                                // Analytics is created lazily from the SDK config's thinking
                                // config; if either config is null the SDK stays null and the
                                // track call below is skipped.
                                if (Analytics.analyticsSdk == null) {
                                    val config: SDKConfig? = AdSdk.sdkConfig
                                    if (config != null) {
                                        val thConfig: ThinkingConfig? = config.thConfig
                                        if (thConfig != null) {
                                            Analytics.initAnalytics(AdSdk.getApplication(), thConfig)
                                        }
                                    }
                                }
                                // Re-reads the enabled flag after the possible initialization,
                                // giving null when analytics is off.
                                val sdk: ThinkingAnalyticsSDK? = if (!Analytics.analyticsEnabled) null else Analytics.analyticsSdk
                                sdk?.track(StringCompareUtil.compareDecoded("", ""), json)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
                -2130463047 -> if (placement == StringCompareUtil.compareDecoded("", "")) {
                    AdSdk.sdkCallback?.onInterstitialShowFail(message, AdTypeMapper.indexOfType(slot.slotId))
                    AdSdk.dismissLoadingDialogAsync()
                    val event = AdEvent.SHOW_FAILED
                    val value = 2
                    if (Analytics.analyticsEnabled) {
                        val json = JSONObject()
                        try {
                            // 仅对序号为 5 的事件上报
                            if (event.ordinal == 5) {
                                // Same lazy setup and tracking as the branch above, with value 2.
                                json.put(StringCompareUtil.compareDecoded("", ""), value)
                                if (Analytics.analyticsSdk == null) {
                                    val config: SDKConfig? = AdSdk.sdkConfig
                                    if (config != null) {
                                        val thConfig: ThinkingConfig? = config.thConfig
                                        if (thConfig != null) {
                                            Analytics.initAnalytics(AdSdk.getApplication(), thConfig)
                                        }
                                    }
                                }
                                val sdk: ThinkingAnalyticsSDK? = if (!Analytics.analyticsEnabled) null else Analytics.analyticsSdk
                                sdk?.track(StringCompareUtil.compareDecoded("", ""), json)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Cleared so a later load success does not auto-show and a later failure is not
            // reported again as a show failure.
            slot.pending = false
        }
        // Every slot except this one id retries after a load failure.
        if (StringCompareUtil.compareDecoded("", "") != slot.slotId) {
            // 指数退避：2^min(6, 重试次数) 秒
            val nextDelay = TimeUnit.SECONDS.toMillis(Math.pow(2.0, Math.min(6.0, ++slot.retryCount)).toLong())
            LogUtil.logDebug(LogUtil.TAG, "$tag ${slot.slotId} ${slot.controller?.placement}${StringCompareUtil.compareDecoded("", "")}${slot.retryCount}${StringCompareUtil.compareDecoded("", "")}$nextDelay ")
            // The delayed call only asks the slot's controller to reload; if the slot has no
            // controller then, nothing happens.
            AppExecutors.mainHandler.postDelayed({ onSlotTimeout(slot) }, nextDelay)
        }
        // Cancelling keeps the 10-second timeout from also firing its own failure for this wait.
        slot.timer?.cancel()
        listener?.onAdLoadFailed(code, message, loadTime)
    }

    override fun onAdClosed(placement: String) {
        LogUtil.logDebug(LogUtil.TAG, "$tag ${slot.slotId} ${slot.controller?.placement}${StringCompareUtil.compareDecoded("", "")}")
        listener?.onAdClosed(slot.placement)
    }

    override fun onLoadStarted() {
        LogUtil.logDebug(LogUtil.TAG, "$tag ${slot.slotId} ${slot.controller?.placement}${StringCompareUtil.compareDecoded("", "")}")
        listener?.onLoadStarted()
    }

    override fun onAdFailed(code: Int?, message: String, placement: String) {
        LogUtil.logDebug(LogUtil.TAG, "$tag ${slot.slotId} ${slot.controller?.placement}${StringCompareUtil.compareDecoded("", "")}$code${StringCompareUtil.compareDecoded("", "")}$message")
        // A show failure cancels the pending timeout and starts a fresh load at once, with no
        // backoff.
        slot.timer?.cancel()
        slot.controller?.reload()
        listener?.onAdFailed(code, message, slot.placement)
    }

    override fun onAdVisibilityChanged(completed: Boolean, placement: String) {
        LogUtil.logDebug(LogUtil.TAG, "$tag ${slot.slotId} ${slot.controller?.placement}${StringCompareUtil.compareDecoded("", "")}")
        // Same cancel-and-reload as onAdFailed, so a new ad starts loading as soon as this
        // visibility change arrives.
        slot.timer?.cancel()
        slot.controller?.reload()
        listener?.onAdVisibilityChanged(completed, slot.placement)
        if (StringCompareUtil.compareDecoded("", "") == slot.slotId || StringCompareUtil.compareDecoded("", "") == slot.slotId) {
            SplashManager.isAppInBackground = false
        }
    }

    companion object {
        /**
         * 重试延迟结束后，让广告位当前的控制器再次执行 show()。
         */
        fun onSlotTimeout(slot: AdSlotState) {
            // Asks the controller to reload for its last placement; with no controller attached,
            // the retry is a no-op and retryCount keeps its value.
            slot.controller?.reload()
        }
    }
}
