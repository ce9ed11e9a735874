package ad.config

import ad.config.RemoteConfigLoader.endpoint
import ad.config.RemoteConfigLoader.idList
import ad.config.RemoteConfigLoader.lastRequestTime
import ad.config.RemoteConfigLoader.loadAssetConfig
import ad.config.RemoteConfigLoader.loaded
import ad.config.RemoteConfigLoader.loading
import ad.config.RemoteConfigLoader.parseFirstIdList
import ad.config.RemoteConfigLoader.parseSecondIdList
import ad.config.RemoteConfigLoader.parseThirdIdList
import ad.config.RemoteConfigLoader.requestCount
import ad.config.RemoteConfigLoader.requestInFlight
import ad.config.RemoteConfigLoader.requestVersion
import ad.config.RemoteConfigLoader.sampleRate
import ad.config.RemoteConfigLoader.secondIdList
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
    override fun onFailure(call: Call, e: IOException) {
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + e.message)
        loading = false
        val sdkCallback = AdSdk.sdkCallback
        if (sdkCallback == null) {
            loaded = true
        } else {
            sdkCallback.onBMSConfigCallBack(false, loadAssetConfig())
        }
        requestInFlight = false
        sampleRate += 1.0
        val powRes: Double = Math.pow(2.0, Math.min(6.0, sampleRate))
        val delayMillis: Long = TimeUnit.SECONDS.toMillis(powRes.toLong())
        AppExecutors.mainHandler.postDelayed(
            { retryFetch() },
            delayMillis
        )
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        requestInFlight = false
        if (response.code == 200) {
            lastRequestTime = System.currentTimeMillis()
            sampleRate = 0.0


            response.body?.bytes()?.let { body ->
                val body1: String = String(body, Charsets.UTF_8)
                var endpointStr: String? = null
                try {
                    endpointStr = JSONObject(body1)
                        .getJSONObject(StringCompareUtil.compareDecoded("", ""))
                        .toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                endpoint = endpointStr
                if (endpointStr == null || endpointStr.isEmpty()) {
                    loading = false
                    loadAssetConfig()
                    LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
                } else {
                    loading = true
                    LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + endpoint)
                }
                val endpoint_ = endpoint
                if (endpoint_ != null && !endpoint_.isEmpty()) {
                    try {
                        requestVersion = JSONObject(endpoint_).getInt(StringCompareUtil.compareDecoded("", ""))
                    } catch (e: Exception) {
                        requestVersion = 1
                        e.printStackTrace()
                    }
                    try {
                        requestCount = JSONObject(endpoint_).getInt(StringCompareUtil.compareDecoded("", ""))
                    } catch (e: Exception) {
                        requestCount = 0
                        e.printStackTrace()
                    }
                    if (Analytics.analyticsEnabled) {
                        TDAnalytics.enableLog(AdSdk.debugEnabled || requestCount == 1)
                    }
                }
                parseThirdIdList(endpoint)


                if (endpoint != null && !endpoint!!.isEmpty()) {
                    try {
                        val array = JSONObject(endpoint)
                            .getJSONArray(StringCompareUtil.compareDecoded("", ""))
                        val statIdList = mutableListOf<Int>()
                        for (i in 0 until array.length()) {
                            val element = array.get(i)
                            statIdList.add(element as Int)
                        }
                        secondIdList = ArrayList(statIdList)
                    } catch (e_: Exception) {
                        e_.printStackTrace()
                    }
                }


                if (endpoint != null && !endpoint!!.isEmpty()) {
                    try {
                        val json = JSONObject(endpoint).getJSONArray(StringCompareUtil.compareDecoded("", "")).toString()
                        var splashIdList: SplashIdList? = null
                        try {
                            // shared Gson instance, created on first use
                            val gson: Gson = synchronized(JsonUtils::class.java) {
                                if (JsonUtils.gson == null) {
                                    JsonUtils.gson = GsonBuilder().create()
                                }
                                JsonUtils.gson!!
                            }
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
                                if (sub.size == 2) {
                                    val s1: String = sub[0]
                                    val s2: String = sub[1]
                                    arrList.add(SplashIdBean(s1.toFloat(), s2))
                                }
                            }
                            arrList.sortWith(
                                SplashIdComparator()
                            )
                            idList = ArrayList(arrList)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                AppExecutors.runOnMainThread(ConfigFetchCallback.Companion::checkSplashState)

                if (endpoint != null && !endpoint!!.isEmpty()) {
                    try {
                        val json_ = JSONObject(endpoint).getJSONArray(StringCompareUtil.compareDecoded("", "")).toString()


                        val nativeIdList = JsonUtils.fromJson<NativeIdList>(
                            json_,
                            NativeIdList::class.java
                        )
                        if (nativeIdList != null && !nativeIdList.isEmpty()) {
                            val arrList: MutableList<NativeIdBean> = ArrayList()
                            for (sub in nativeIdList) {
                                if (sub.size == 2) {
                                    val s1: String = sub[0]
                                    val s2: String = sub[1]
                                    arrList.add(NativeIdBean(s1.toFloat(), s2))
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
                parseSecondIdList(endpoint)
                parseFirstIdList(endpoint)
                if (endpoint != null && !endpoint!!.isEmpty()) {
                    try {
                        val json1_ = JSONObject(endpoint)
                            .getJSONArray(StringCompareUtil.compareDecoded("", "")).toString()
                        val promotionWeightList = JsonUtils.fromJson<PromotionWeightList>(
                            json1_,
                            PromotionWeightList::class.java
                        )
                        if (promotionWeightList != null && !promotionWeightList.isEmpty()) {
                            val arrList = mutableListOf<PromotionBean>()
                            for (sub in promotionWeightList) {
                                if (sub.size == 2) {
                                    val s1_: String = sub[0]
                                    val s2_: String = sub[1]
                                    arrList.add(PromotionBean(s1_.toDouble(), s2_))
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


                if (endpoint != null && !endpoint!!.isEmpty()) {
                    try {
                        val array = JSONObject(endpoint)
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
                if (endpoint != null && !endpoint!!.isEmpty()) {
                    try {
                        val array = JSONObject(endpoint)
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
                val sdkCallback = AdSdk.sdkCallback
                if (sdkCallback == null) {
                    loaded = true
                } else {
                    sdkCallback.onBMSConfigCallBack(true, endpoint)
                }
            }
        } else {
            response.close()
            onFailure(call, IOException(response.code.toString()))
        }
    }

    companion object {
        private fun retryFetch() {
            RemoteConfigLoader.fetchRemoteConfig()
        }

        private fun checkSplashState() {
            if (SplashManager.isWaitingForConfig
                && (System.currentTimeMillis() - SplashManager.splashStartTime) < 3000L
            ) {
                LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
                SplashManager.loadSplash()
            } else if (SplashManager.isWaitingForConfig) {
                LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            }
        }
    }
}
