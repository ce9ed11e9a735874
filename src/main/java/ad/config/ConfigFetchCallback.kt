/*
 * Handles the result of a remote config HTTP request as an OkHttp callback, keeping all state in
 * RemoteConfigLoader fields. A 200 response body is parsed as JSON, and one nested object is
 * stored as onlineConfig. Log switches, interstitial rules, splash rules, a price-sorted splash id
 * list and the interstitial and reward slots are then read from it before the SDK callback is
 * told. Failures and non-200 codes both go through onFailure, which reports the asset config
 * instead and schedules a retry with exponential backoff on the main thread. requestInFlight is
 * cleared on both paths, and resultPending is set whenever no SDK callback is registered to
 * receive the outcome.
 */
package ad.config

import ad.config.RemoteConfigLoader.onlineConfig
import ad.config.RemoteConfigLoader.splashIds
import ad.config.RemoteConfigLoader.lastRequestTime
import ad.config.RemoteConfigLoader.loadAssetConfig
import ad.config.RemoteConfigLoader.resultPending
import ad.config.RemoteConfigLoader.hasOnlineConfig
import ad.config.RemoteConfigLoader.parseRewardSlots
import ad.config.RemoteConfigLoader.parseInterstitialSlots
import ad.config.RemoteConfigLoader.parseInterstitialRules
import ad.config.RemoteConfigLoader.analyticsLogSwitch
import ad.config.RemoteConfigLoader.requestInFlight
import ad.config.RemoteConfigLoader.sdkLogSwitch
import ad.config.RemoteConfigLoader.failureCount
import ad.config.RemoteConfigLoader.splashRules
import ads.AdSdk
import ads.support.Analytics
import ads.support.AppExecutors
import ads.support.JsonUtils
import ads.support.LogUtil
import cn.thinkingdata.analytics.TDAnalytics
import com.example.ad_lib.ad.SplashManager
import com.example.ad_lib.sdk.bean.NativeIdBean
import com.example.ad_lib.sdk.bean.NativeIdList
import com.example.ad_lib.sdk.bean.PromotionBean
import com.example.ad_lib.sdk.bean.PromotionWeightList
import com.example.ad_lib.sdk.bean.SplashIdBean
import com.example.ad_lib.sdk.bean.SplashIdList
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import strings.StringCompareUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 远端配置拉取成功：解析各块配置并回调业务方；失败：走指数退避重试。
 */
internal class ConfigFetchCallback : Callback {
    /**
     * Runs for network errors and is also called directly from onResponse for non-200 codes, so
     * both cases share the same reporting and backoff.
     */
    override fun onFailure(call: Call, e: IOException) {
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + e.message)
        // Marks that no online config is active, so readers of hasOnlineConfig fall back to the
        // asset config.
        hasOnlineConfig = false
        val sdkCallback = AdSdk.sdkCallback
        // With no callback registered yet, the outcome is only recorded in resultPending rather
        // than delivered.
        if (sdkCallback == null) {
            resultPending = true
        } else {
            // Reports failure but still hands over the config loaded from assets, so the caller
            // always receives some config.
            sdkCallback.onBMSConfigCallBack(false, loadAssetConfig())
        }
        // Cleared before scheduling the retry, so the retried fetch is not treated as overlapping
        // a running request.
        requestInFlight = false
        failureCount += 1.0
        // Delay in seconds is 2 to the failure count, capped at 2^6: the first failure waits 2 s,
        // the third 8 s, and the seventh and later 64 s.
        val powRes: Double = Math.pow(2.0, Math.min(6.0, failureCount))
        val delayMillis: Long = TimeUnit.SECONDS.toMillis(powRes.toLong())
        // The retry is posted to the main handler, so fetchRemoteConfig is re-entered on the main
        // thread after the delay.
        AppExecutors.mainHandler.postDelayed(
            { retryFetch() },
            delayMillis
        )
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // Cleared first so a new fetch may start however the response is handled below.
        requestInFlight = false
        if (response.code == 200) {
            lastRequestTime = System.currentTimeMillis()
            // A 200 resets the backoff, so the next failure starts again at a 2 s delay.
            failureCount = 0.0


            // The body bytes are decoded as UTF-8, and all parsing below happens only when a body
            // is present.
            response.body?.bytes()?.let { body ->
                val text: String = String(body, Charsets.UTF_8)
                var configText: String? = null
                try {
                    // Only one nested object of the response is kept as the config text. A parse
                    // error or a missing key leaves configText null.
                    configText = JSONObject(text)
                        .getJSONObject(StringCompareUtil.compareDecoded("", ""))
                        .toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // onlineConfig is overwritten even when extraction failed, so a bad response
                // replaces any earlier online config with null.
                onlineConfig = configText
                if (configText == null || configText.isEmpty()) {
                    hasOnlineConfig = false
                    // Loads the asset config as the fallback. Its return value is not used here.
                    loadAssetConfig()
                    LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
                } else {
                    hasOnlineConfig = true
                    LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + onlineConfig)
                }
                // Copied into a local so the null check holds for the reads below.
                val config = onlineConfig
                if (config != null && !config.isEmpty()) {
                    try {
                        // A missing or non-integer key falls back to 1 for the SDK log switch,
                        // while the analytics switch below falls back to 0.
                        sdkLogSwitch = JSONObject(config).getInt(StringCompareUtil.compareDecoded("", ""))
                    } catch (e: Exception) {
                        sdkLogSwitch = 1
                        e.printStackTrace()
                    }
                    try {
                        analyticsLogSwitch = JSONObject(config).getInt(StringCompareUtil.compareDecoded("", ""))
                    } catch (e: Exception) {
                        analyticsLogSwitch = 0
                        e.printStackTrace()
                    }
                    // Analytics logging is changed only when analytics is enabled. It is switched
                    // on by either debug mode or an analytics switch of 1.
                    if (Analytics.analyticsEnabled) {
                        TDAnalytics.enableLog(AdSdk.debugEnabled || analyticsLogSwitch == 1)
                    }
                }
                // Interstitial rules are parsed by the loader. It receives onlineConfig even when
                // that is null or empty.
                parseInterstitialRules(onlineConfig)


                if (onlineConfig != null && !onlineConfig!!.isEmpty()) {
                    try {
                        val array = JSONObject(onlineConfig)
                            .getJSONArray(StringCompareUtil.compareDecoded("", ""))
                        val rules = mutableListOf<Int>()
                        for (i in 0 until array.length()) {
                            val element = array.get(i)
                            // Every element must already be an Int. Any other element throws, the
                            // catch skips the assignment, and the previous splashRules stay in
                            // place.
                            rules.add(element as Int)
                        }
                        // Assigned only after the whole array converts, so splashRules is never
                        // left half-filled.
                        splashRules = ArrayList(rules)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


                if (onlineConfig != null && !onlineConfig!!.isEmpty()) {
                    try {
                        val json = JSONObject(onlineConfig).getJSONArray(StringCompareUtil.compareDecoded("", "")).toString()
                        var splashIdList: SplashIdList? = null
                        try {
                            // shared Gson instance, created on first use
                            val gson: Gson = synchronized(JsonUtils::class.java) {
                                if (JsonUtils.gson == null) {
                                    JsonUtils.gson = GsonBuilder().create()
                                }
                                JsonUtils.gson!!
                            }
                            // The array is read as a list of string pairs, such as ["0.5","id"].
                            splashIdList = gson.fromJson<SplashIdList>(
                                json,
                                SplashIdList::class.java
                            )
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        }
                        if (splashIdList != null && !splashIdList.isEmpty()) {
                            val arrList: MutableList<SplashIdBean> = ArrayList()
                            for (sub in splashIdList) {
                                // Entries without exactly two strings are skipped. For a kept
                                // pair, "0.5" becomes price 0.5f and the second string becomes the
                                // id.
                                if (sub.size == 2) {
                                    val price: String = sub[0]
                                    val id: String = sub[1]
                                    // A price that is not a number throws NumberFormatException.
                                    // The outer catch then skips the update, and the earlier
                                    // splashIds stay in place.
                                    arrList.add(SplashIdBean(price.toFloat(), id))
                                }
                            }
                            arrList.sortWith(
                                SplashIdComparator()
                            )
                            // The sorted result replaces splashIds with a fresh copy.
                            splashIds = ArrayList(arrList)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Posted to the main thread after the splash ids are updated, so a splash that is
                // waiting for config loads with the new ids. It runs even when no online config
                // arrived.
                AppExecutors.runOnMainThread(ConfigFetchCallback.Companion::checkSplashState)

                if (onlineConfig != null && !onlineConfig!!.isEmpty()) {
                    try {
                        val json = JSONObject(onlineConfig).getJSONArray(StringCompareUtil.compareDecoded("", "")).toString()


                        val nativeIdList = JsonUtils.fromJson<NativeIdList>(
                            json,
                            NativeIdList::class.java
                        )
                        if (nativeIdList != null && !nativeIdList.isEmpty()) {
                            val arrList: MutableList<NativeIdBean> = ArrayList()
                            for (sub in nativeIdList) {
                                if (sub.size == 2) {
                                    val price: String = sub[0]
                                    val id: String = sub[1]
                                    arrList.add(NativeIdBean(price.toFloat(), id))
                                }
                            }
                            arrList.sortWith(
                                NativeIdComparator()
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Interstitial and reward slot parsing is delegated to the loader, which gets the
                // same possibly null config text.
                parseInterstitialSlots(onlineConfig)
                parseRewardSlots(onlineConfig)
                if (onlineConfig != null && !onlineConfig!!.isEmpty()) {
                    try {
                        val json = JSONObject(onlineConfig)
                            .getJSONArray(StringCompareUtil.compareDecoded("", "")).toString()
                        val promotionWeightList = JsonUtils.fromJson<PromotionWeightList>(
                            json,
                            PromotionWeightList::class.java
                        )
                        if (promotionWeightList != null && !promotionWeightList.isEmpty()) {
                            val arrList = mutableListOf<PromotionBean>()
                            for (sub in promotionWeightList) {
                                if (sub.size == 2) {
                                    val weight: String = sub[0]
                                    val packName: String = sub[1]
                                    arrList.add(PromotionBean(weight.toDouble(), packName))
                                }
                            }
                            arrList.sortWith(
                                PromotionComparator()
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


                if (onlineConfig != null && !onlineConfig!!.isEmpty()) {
                    try {
                        val array = JSONObject(onlineConfig)
                            .getJSONArray(StringCompareUtil.compareDecoded("", ""))
                        val appLifeProtectList = mutableListOf<Int>()
                        for (i in 0 until array.length()) {
                            val element = array.get(i)
                            appLifeProtectList.add(element as Int)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (onlineConfig != null && !onlineConfig!!.isEmpty()) {
                    try {
                        val array = JSONObject(onlineConfig)
                            .getJSONArray(StringCompareUtil.compareDecoded("", ""))
                        val removeIdList = mutableListOf<Int>()
                        for (i in 0 until array.length()) {
                            val element = array.get(i)
                            removeIdList.add(element as Int)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Any 200 response with a body is reported as success, passing onlineConfig as it
                // stands. resultPending is set when no callback is registered.
                val sdkCallback = AdSdk.sdkCallback
                if (sdkCallback == null) {
                    resultPending = true
                } else {
                    sdkCallback.onBMSConfigCallBack(true, onlineConfig)
                }
            }
        } else {
            // The response is closed here because this path does not consume the body before
            // switching to the failure handling.
            response.close()
            onFailure(call, IOException(response.code.toString()))
        }
    }

    companion object {
        /**
         * Restarts the fetch through the loader. This is reached only from the delayed post in
         * onFailure.
         */
        private fun retryFetch() {
            RemoteConfigLoader.fetchRemoteConfig()
        }

        /**
         * Must run on the main thread, as arranged in onResponse, because it may start the splash
         * load.
         */
        private fun checkSplashState() {
            // The splash is loaded only if it is still waiting and less than 3000 ms have passed
            // since it started. For example, 1200 ms after the start it loads, while at 3500 ms it
            // only logs.
            if (SplashManager.isWaitingForConfig
                && (System.currentTimeMillis() - SplashManager.splashStartTime) < 3000L
            ) {
                LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
                SplashManager.loadSplash()
            } else if (SplashManager.isWaitingForConfig) {
                // When the splash is waiting but past the 3000 ms window, nothing is loaded and
                // only a log line is written.
                LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            }
        }
    }
}
