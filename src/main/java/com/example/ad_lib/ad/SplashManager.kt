/*
 * Decides on each launch whether to show an app-open splash ad, and keeps one such ad loaded.
 * loadSplash checks a stored block flag, the shown and background flags, then the remote splash
 * rules against the stored open count. From there it preloads through requestSplashAd(false),
 * shows through showOrLoadSplash, hands off to AdManager, or records that it is waiting for config
 * or attribution. requestSplashAd picks ad ids in rotation and replaces splashAd with a fresh
 * loader, while showOrLoadSplash shows that ad when ready or starts a load. All state lives in the
 * object's mutable public fields, and each ON_START launches a splash preload task on the main
 * dispatcher.
 */
package com.example.ad_lib.ad

import strings.StringCompareUtil

import ads.AdManager
import ads.AdEventListener
import ads.AdSdk
import ads.SplashPreloadTask

import ads.appopen.AppOpenManager

import ads.support.LogUtil
import ads.support.PreferenceStore

import ad.config.RemoteConfigLoader

import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.adjust.sdk.Adjust
import com.example.ad_lib.sdk.bean.SplashIdBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SplashManager: LifecycleObserver {
    /**
     * The one app-open loader in use; each requestSplashAd call that gets past its checks replaces
     * it, and showOrLoadSplash shows it only while isReady reports true.
     */
    @JvmField var splashAd: AppOpenManager? = null
    // Indicates whether the app is in the background
    @JvmField var isAppInBackground = false
    /**
     * When true, loadSplash returns at once; no method here sets it.
     */
    @JvmField var isSplashShown = false
    /**
     * Set from the isFirst argument at the start of every requestSplashAd call, before any early
     * return, so it is true for loads started by showOrLoadSplash and false for preloads from
     * loadSplash.
     */
    @JvmField var isLoadingSplash = false
    /**
     * Set true only when loadSplash finds the splash rules missing or shorter than four entries,
     * and cleared on every other pass through loadSplash.
     */
    @JvmField var isWaitingForConfig = false
    /**
     * True while attribution is required but Adjust has none yet; cleared once loadSplash finds
     * attribution.
     */
    @JvmField var isWaitingForAttribution = false
    /**
     * Wall-clock milliseconds of when loadSplash began waiting for config.
     */
    @JvmField var splashStartTime: Long = 0
    /**
     * Overwritten with the placement on every showOrLoadSplash call.
     */
    @JvmField var splashPlacement = StringCompareUtil.compareDecoded("", "")

    /**
     * Runs the launch checks in order; the rules are read as switch, open-count threshold,
     * interval, max show count and an optional attribution wait.
     */
    @JvmStatic
    fun loadSplash() {
        val splashBlocked = PreferenceStore.getInstance().prefs.getBoolean(StringCompareUtil.compareDecoded("", ""), false)

        if (splashBlocked) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            return
        }
        if (isSplashShown) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            return
        }
        if (isAppInBackground) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            return
        }

        //获取打开应用次数
        val openCount: Int = PreferenceStore.getInstance().prefs.getInt(StringCompareUtil.compareDecoded("", ""), 0)
        val splashConfigList = RemoteConfigLoader.splashRules
        isWaitingForConfig = false
        // With fewer than four rules nothing is shown or loaded; the else branch only records the
        // wait.
        if (splashConfigList != null && splashConfigList.size >= 4) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + splashConfigList)
            val showSwitch: Int = splashConfigList[0]
            val openCountThreshold: Int = splashConfigList[1]
            val splashInterval: Int = splashConfigList[2]
            val maxShowCount: Int = splashConfigList[3]

            // A missing fifth rule means no attribution wait.
            val waitForAttribution = if (splashConfigList.size >= 5) splashConfigList[4] else 0

            if (showSwitch == 0){
                LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
                return
            }

            // Below the threshold the ad is only preloaded; a threshold of 2 needs an open count
            // of at least 3 to continue.
            if (openCountThreshold != 0 && openCount < openCountThreshold + 1) {
                LogUtil.logDebug(
                    LogUtil.TAG,
                    StringCompareUtil.compareDecoded("", "") + openCountThreshold + StringCompareUtil.compareDecoded("", "") + openCount
                )
                requestSplashAd(false)
                return
            }
            // Past the threshold only every (interval+1)th open shows. With threshold 2 and
            // interval 1, count 3 passes as the first eligible open, 4 gives (4-2-1)%2=1 and only
            // preloads, and 5 gives 0 and passes. With threshold 0 and count 0 the remainder is
            // -1, so it preloads.
            if (splashInterval != 0 && openCount != openCountThreshold + 1
                && (openCount- openCountThreshold - 1) % (splashInterval + 1) != 0) {
                LogUtil.logDebug(
                    LogUtil.TAG,
                    StringCompareUtil.compareDecoded("", "") + splashInterval + StringCompareUtil.compareDecoded("", "") + (openCount - openCountThreshold - 1) % (splashInterval + 1)
                )
                requestSplashAd(false)
                return
            }

            // The device-wide show cap applies only when an interval is set; showing continues
            // while the stored count is at most maxShowCount.
            if (splashInterval != 0) {
                val shownCount = PreferenceStore.getInstance().prefs.getInt(PreferenceStore.splashCountKey, 0)
                //广告按设备展示判断
                if (shownCount > maxShowCount) {
                    LogUtil.logDebug(
                        LogUtil.TAG,
                        StringCompareUtil.compareDecoded("", "") + maxShowCount + StringCompareUtil.compareDecoded("", "") + shownCount
                    )
                    return
                }
            }

            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            if (waitForAttribution == 0) {
                LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
                showOrLoadSplash(false, StringCompareUtil.compareDecoded("", ""))
            } else {
                // Adjust returns null until attribution is known, and then only the waiting flag
                // is set.
                val attributionData = Adjust.getAttribution()
                if (attributionData != null) {
                    isWaitingForAttribution = false
                    val campaignName = AdSdk.getAdjustCampaign()
                    // A matching campaign takes the normal splash path; any other campaign is
                    // handed to AdManager, which dispatches a result when its ad is ready and is
                    // asked to show otherwise.
                    if (StringCompareUtil.compareDecoded("", "") == campaignName) {
                        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
                        showOrLoadSplash(false, StringCompareUtil.compareDecoded("", ""))
                    } else {
                        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + campaignName + StringCompareUtil.compareDecoded("", ""))

                        if (AdManager.isReady(StringCompareUtil.compareDecoded("", ""))) {
                            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
                            AdManager.dispatchResult(StringCompareUtil.compareDecoded("", ""), StringCompareUtil.compareDecoded("", ""))
                        }
                        else {
                            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
                            AdManager.showAd(StringCompareUtil.compareDecoded("", ""), StringCompareUtil.compareDecoded("", ""))
                        }
                    }
                } else {
                    isWaitingForAttribution = true
                    LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
                }
            }
        } else {
            isWaitingForConfig = true
            splashStartTime = System.currentTimeMillis()
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
        }
    }

    /**
     * Loads the next splash id unless splashes are blocked, an ad is already ready, or no ids are
     * configured.
     */
    @JvmStatic
    fun requestSplashAd(isFirst: Boolean) {
        isLoadingSplash = isFirst

        val splashBlocked = PreferenceStore.getInstance().prefs.getBoolean(StringCompareUtil.compareDecoded("", ""), false)

        if (splashBlocked) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            return
        }

        if (splashAd?.isReady() == true) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            return
        }

        val splashIdList: List<SplashIdBean>? = RemoteConfigLoader.splashIds
        if (splashIdList == null || splashIdList.isEmpty()) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            return
        }
        val loadCount: Int = PreferenceStore.getInstance().prefs.getInt(StringCompareUtil.compareDecoded("", ""), 0)
        // Ids rotate by the stored load count, so a count of 5 with 3 ids uses index 2 and stores
        // 6.
        val index = loadCount % splashIdList.size

        //存放广告位加载次数，加载次数累加
        PreferenceStore.getInstance().putInt(loadCount + 1, StringCompareUtil.compareDecoded("", ""))

        // The count was stored before this check, so an empty id still advances the rotation.
        var splash = splashIdList[index].splashId

        if (TextUtils.isEmpty(splash)) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            return
        }

        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + splash)
        // A new loader replaces splashAd whenever this point is reached, and the id is trimmed of
        // surrounding whitespace.
        splashAd = AppOpenManager()
        splashAd!!.load(splash.trim(), AdEventListener())
    }

    /**
     * Shows the loaded splash ad for [placement], or loads one.
     *
     * @param timedOut the slot's timer ran out
     */
    @JvmStatic
    fun showOrLoadSplash(timedOut: Boolean, placement: String) {
        // Stored before the checks, so splashPlacement reflects this call even when it returns
        // early.
        splashPlacement = placement
        // timedOut only changes logging; the ad is still shown or loaded below.
        if (timedOut) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
        }

        // The block flag is checked only for one placement, and other placements skip it.
        if (StringCompareUtil.compareDecoded("", "") == splashPlacement) {
            val splashBlocked = PreferenceStore.getInstance().prefs.getBoolean(StringCompareUtil.compareDecoded("", ""), false)

            if (splashBlocked) {
                LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
                return
            }
        }

        // A ready ad is shown with this placement; otherwise a load starts with isLoadingSplash
        // set true.
        if (splashAd?.isReady() == true) {
            splashAd?.show(placement)
        } else {
            requestSplashAd(true)
        }
    }
    /**
     * Foreground callback
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Launch the splash preload task
        CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main,
            block = SplashPreloadTask(null) as suspend CoroutineScope.() -> Unit)
    }
}
