/*
 * Keeps one AdSlotState per slot id in loaders and drives loading and showing of ads for slots
 * whose ids come from StringCompareUtil.compareDecoded. A main-thread timer calls onRetryTick
 * every 45 seconds. Each tick runs checkPendingAds, which preloads any configured slot that has no
 * entry in loaders yet and whose business provider reports ready. loadAd builds the slot state,
 * creates a controller from the provider in AdController.pendingAds and stores the state in
 * loaders. After that, showAd and dispatchResult only update the state's placement, while the open
 * slot is handed to SplashManager instead.
 */
package ads

import ad.splash.AdCallbackHelper
import ad.splash.AdEventTracker
import ad.splash.AdSlotState
import ad.splash.BaseAdController
import ads.support.AdEvent
import ads.support.Analytics
import ads.support.AppExecutors
import ads.support.LogUtil
import com.example.ad_lib.ad.SplashManager
import org.json.JSONException
import org.json.JSONObject
import strings.StringCompareUtil

object AdManager {

    /**
     * Maps slot id to its state. loadAd adds an entry whenever the slot has a config, and nothing
     * here removes one; checkPendingAds and showAd skip ids already present.
     */
    val loaders = mutableMapOf<String, AdSlotState>()

    /**
     * Starting the timer here means the first tick runs 45 seconds after the object is first
     * touched, and each tick posts the next, with no stop call in this object.
     */
    init { scheduleRetry() }

    /**
     * The next tick is scheduled only after the check returns, so an exception thrown from
     * checkPendingAds ends the loop.
     */
    fun onRetryTick() {
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
        checkPendingAds()
        scheduleRetry()
    }

    /**
     * Each block applies the same four tests to one slot before preloading it with showWhenReady
     * false: it has a config in AdController.adSlots, it has no state in loaders, its business key
     * is in AdController.pendingAds, and that provider's isReady() returns true.
     */
    fun checkPendingAds() {
        val AdSlotOpen = StringCompareUtil.compareDecoded("", "")
        val AdSlotInGameBg = StringCompareUtil.compareDecoded("", "")
        val AdSlotGameResult = StringCompareUtil.compareDecoded("", "")

        // Skipping slots already in loaders keeps a tick from creating a second state and
        // controller for a slot that has already been loaded.
        if (AdController.adSlots.containsKey(AdSlotOpen) && !loaders.containsKey(AdSlotOpen)) {
            val config = AdController.adSlots[AdSlotOpen]
            val business = config?.business
            if (AdController.pendingAds.containsKey(business)) {
                val provider = AdController.pendingAds[business]
                if (provider?.isReady() == true) {
                    val placement = StringCompareUtil.compareDecoded("", "")
                    loadAd(false, AdSlotOpen, placement)
                }
            }
        }

        if (AdController.adSlots.containsKey(AdSlotInGameBg) && !loaders.containsKey(AdSlotInGameBg)) {
            val config = AdController.adSlots[AdSlotInGameBg]
            val business = config?.business
            if (AdController.pendingAds.containsKey(business)) {
                val provider = AdController.pendingAds[business]
                if (provider?.isReady() == true) {
                    val placement = StringCompareUtil.compareDecoded("", "")
                    loadAd(false, AdSlotInGameBg, placement)
                }
            }
        }

        if (AdController.adSlots.containsKey(AdSlotGameResult) && !loaders.containsKey(AdSlotGameResult)) {
            val config = AdController.adSlots[AdSlotGameResult]
            val business = config?.business
            if (AdController.pendingAds.containsKey(business)) {
                val provider = AdController.pendingAds[business]
                if (provider?.isReady() == true) {
                    val placement = StringCompareUtil.compareDecoded("", "")
                    loadAd(false, AdSlotGameResult, placement)
                }
            }
        }

        val AdSlotGameStart = StringCompareUtil.compareDecoded("", "")
        if (AdController.adSlots.containsKey(AdSlotGameStart) && !loaders.containsKey(AdSlotGameStart)) {
            val config = AdController.adSlots[AdSlotGameStart]
            val business = config?.business
            if (AdController.pendingAds.containsKey(business)) {
                val provider = AdController.pendingAds[business]
                if (provider?.isReady() == true) {
                    val placement = StringCompareUtil.compareDecoded("", "")
                    loadAd(false, AdSlotGameStart, placement)
                }
            }
        }

        // This slot's id is decoded again at each use instead of being kept in a local, so the
        // check, the lookup and the load each compute it afresh.
        if (AdController.adSlots.containsKey(StringCompareUtil.compareDecoded("", ""))
            && !loaders.containsKey(StringCompareUtil.compareDecoded("", ""))
        ) {
            val config = AdController.adSlots[StringCompareUtil.compareDecoded("", "")]
            val business = config?.business
            if (AdController.pendingAds.containsKey(business)) {
                val provider = AdController.pendingAds[business]
                if (provider?.isReady() == true) {
                    loadAd(
                        false,
                        StringCompareUtil.compareDecoded("", ""),
                        StringCompareUtil.compareDecoded("", "")
                    )
                }
            }
        }
    }

    /**
     * A slot that already has state only gets its placement set to the new scene. A slot with no
     * state is loaded with showWhenReady true, which marks the state pending and posts its start
     * timer.
     */
    fun showAd(slotId: String, scene: String) {
        val AdSlotOpen = StringCompareUtil.compareDecoded("", "")
        if (slotId == AdSlotOpen) {
            SplashManager.showOrLoadSplash(false, scene)
            return
        }

        if (loaders.containsKey(slotId)) {
            loaders[slotId]?.updatePlacement(scene)
        } else {
            loadAd(true, slotId, scene)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun trackEvent(
        placement: String?,
        slotId: String,
        event: AdEvent,
        loadTime: Float? = null,
        errorCode: Int? = null,
        errorMessage: String = StringCompareUtil.compareDecoded("", "")
    ) {
        val AdSlotOpen = StringCompareUtil.compareDecoded("", "")
        val AdSlotInGameBg = StringCompareUtil.compareDecoded("", "")
        val AdSlotGameResult = StringCompareUtil.compareDecoded("", "")
        val AdSlotGameStart = StringCompareUtil.compareDecoded("", "")

        val typeIdx = AdTypeMapper.indexOfType(slotId)
        when (placement) {
            AdSlotOpen -> {
                // Only impressions (SHOWN, sent when a slot opens) are reported to analytics
                if (event == AdEvent.SHOWN) {
                    if (Analytics.analyticsEnabled) {
                        val props = JSONObject()
                        try {
                            val key = StringCompareUtil.compareDecoded("", "")
                            props.put(key, typeIdx)
                            // The analytics SDK is set up lazily from the loaded config's
                            // thConfig. If analyticsSdk is still null afterwards, or analytics is
                            // now disabled, the safe call below skips tracking.
                            if (Analytics.analyticsSdk == null) {
                                AdSdk.loadConfig()?.thConfig?.let { th ->
                                    Analytics.initAnalytics(AdSdk.getApplication(), th)
                                }
                            }
                            (if (Analytics.analyticsEnabled) Analytics.analyticsSdk else null)
                                ?.track(StringCompareUtil.compareDecoded("", ""), props)
                        } catch (e: JSONException) {
                            // A JSONException thrown by put lands here before track runs, so that
                            // event is dropped after being printed.
                            e.printStackTrace()
                        }
                    }
                }
            }
            AdSlotInGameBg -> {
                if (event == AdEvent.SHOWN) {
                    if (Analytics.analyticsEnabled) {
                        val props = JSONObject()
                        try {
                            val key = StringCompareUtil.compareDecoded("", "")
                            props.put(key, typeIdx)
                            if (Analytics.analyticsSdk == null) {
                                AdSdk.loadConfig()?.thConfig?.let { th ->
                                    Analytics.initAnalytics(AdSdk.getApplication(), th)
                                }
                            }
                            (if (Analytics.analyticsEnabled) Analytics.analyticsSdk else null)
                                ?.track(StringCompareUtil.compareDecoded("", ""), props)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // These placements, any unmatched placement and a null placement all send nothing.
            AdSlotGameResult, AdSlotGameStart -> {
            }
        }
    }

    /**
     * Other slots count as ready only if loadAd stored a state whose controller exists and reports
     * ready. A slot whose load failed before creating a controller returns false.
     */
    fun isReady(slotId: String): Boolean {
        val AdSlotOpen = StringCompareUtil.compareDecoded("", "")

        if (AdSlotOpen == slotId) {
            return SplashManager.splashAd?.isReady() == true
        }

        if (loaders.containsKey(slotId)) {
            return loaders[slotId]?.controller?.isReady() == true
        }

        return false
    }

    /**
     * After the config is found there are three outcomes: no business key, no provider for that
     * key, or a controller is created and loaded. Failures use code 999999 and are reported in one
     * of two ways. A show request calls onAdFailed with the placement, and a preload goes through
     * AdCallbackHelper.notifyLoadFailed with the extra argument 4.
     */
    fun loadAd(
        showWhenReady: Boolean,
        slotId: String,
        scene: String
    ) {
        val listener = AdCallbackImpl(slotId)
        val config = AdController.adSlots[slotId]

        if (config != null) {
            val state = AdSlotState(slotId, scene, config).apply {
                this.pending = showWhenReady
                this.listener = listener
            }

            val businessKey = state.config?.business
            if (businessKey == null) {
                if (showWhenReady) {
                    listener.onAdFailed(999999, StringCompareUtil.compareDecoded("", ""), state.placement)
                } else {
                    AdCallbackHelper.notifyLoadFailed(listener, 999999, StringCompareUtil.compareDecoded("", ""), 4)
                }
                LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            } else {
                val adScene = state.config?.adPosition

                val provider = AdController.pendingAds[businessKey]
                if (provider == null) {
                    if (showWhenReady) {
                        listener.onAdFailed(999999, StringCompareUtil.compareDecoded("", "") + businessKey, state.placement)
                    } else {
                        AdCallbackHelper.notifyLoadFailed(listener, 999999, StringCompareUtil.compareDecoded("", "") + businessKey, 4)
                    }
                    LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + businessKey)
                } else {
                    // controller stays null for a slot id that matches no branch, and for the
                    // branches that call pauseAds, resumeAds or release. For those, the safe call
                    // below loads nothing.
                    var controller: BaseAdController? = null
                    when (state.slotId) {
                        StringCompareUtil.compareDecoded("", "") -> {
                            controller = provider.createBannerAd()
                        }
                        StringCompareUtil.compareDecoded("", "") -> {
                            controller = provider.createRewardedAd()
                        }
                        StringCompareUtil.compareDecoded("", "") -> {
                            controller = provider.createInterstitialAd()
                        }
                        StringCompareUtil.compareDecoded("", "") -> {
                            provider.pauseAds()
                        }
                        StringCompareUtil.compareDecoded("", "") -> {
                            provider.resumeAds()
                        }
                        StringCompareUtil.compareDecoded("", "") -> {
                            provider.release()
                        }
                    }
                    state.controller = controller

                    // The tracker bundles the business key, the state and the listener, and is
                    // handed to the controller's load call.
                    val tracker = AdEventTracker(businessKey, state, listener)

                    // Only show requests start the state's timer; preloads from checkPendingAds
                    // run without it.
                    if (showWhenReady) {
                        state.postStartTimer()
                    }

                    // If a controller exists but the config has no adPosition, adScene!! throws
                    // before the state is stored in loaders, so that slot stays unregistered.
                    state.controller?.load(adScene!!, tracker)
                }
            }

            // The slot is registered even when loading could not start
            loaders[slotId] = state
        } else {
            // An unknown slot id is only logged and nothing is stored, so a later showAd call for
            // it tries again.
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
        }
    }

    // Re-checks the pending slots every 45 seconds
    fun scheduleRetry() {
        // Posting to the main handler puts every tick, and the loadAd calls it triggers, on the
        // main thread. loaders is a plain mutable map with no locking.
        AppExecutors.mainHandler.postDelayed(
            ::onRetryTick,
            45000L
        )
    }

    /**
     * Routes like showAd but without loading: a slot other than the open one that has no state in
     * loaders is ignored.
     */
    fun dispatchResult(slotId: String, scene: String) {
        val AdSlotOpen = StringCompareUtil.compareDecoded("", "")
        if (slotId == AdSlotOpen) {
            SplashManager.showOrLoadSplash(false, scene)
        } else {
            loaders[slotId]?.updatePlacement(scene)
        }
    }
}
