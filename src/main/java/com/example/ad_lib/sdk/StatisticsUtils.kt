package com.example.ad_lib.sdk

import strings.StringCompareUtil
import ads.AdSdk
import ads.support.Analytics
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

object StatisticsUtils {

    fun trackEvent(str: String, str2: String) {
        try {
            val jsonObject = JSONObject(str2)
            if (Analytics.analyticsSdk == null) {
                val config = AdSdk.loadConfig()
                if (config != null) {
                    val thConfig = config.thConfig
                    if (thConfig != null) {
                        Analytics.initAnalytics(AdSdk.getApplication(), thConfig)
                    }
                }
            }
            val sdk: ThinkingAnalyticsSDK? =
                if (!Analytics.analyticsEnabled) null else Analytics.analyticsSdk
            sdk?.track(str, jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun trackUserProperty(str: String) {
        try {
            val jSONObject = JSONObject(str)
            if (Analytics.analyticsSdk == null) {
                val config = AdSdk.loadConfig()
                if (config != null) {
                    val thConfig = config.thConfig
                    if (thConfig != null) {
                        Analytics.initAnalytics(AdSdk.getApplication(), thConfig)
                    }
                }
            }
            val sdk: ThinkingAnalyticsSDK? =
                if (!Analytics.analyticsEnabled) null else Analytics.analyticsSdk
            sdk?.user_setOnce(jSONObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun trackEvent(str: String) {
        val jsonObject = JSONObject()
        if (Analytics.analyticsSdk == null) {
            val config = AdSdk.loadConfig()
            if (config != null) {
                val thConfig = config.thConfig
                if (thConfig != null) {
                    Analytics.initAnalytics(AdSdk.getApplication(), thConfig)
                }
            }
        }
        val sdk: ThinkingAnalyticsSDK? =
            if (!Analytics.analyticsEnabled) null else Analytics.analyticsSdk
        sdk?.track(str, jsonObject)
    }

    fun trackUserProperty(jSONObject: JSONObject) {
        try {
            if (Analytics.analyticsSdk == null) {
                val config = AdSdk.loadConfig()
                if (config != null) {
                    val thConfig = config.thConfig
                    if (thConfig != null) {
                        Analytics.initAnalytics(AdSdk.getApplication(), thConfig)
                    }
                }
            }
            val sdk: ThinkingAnalyticsSDK? =
                if (!Analytics.analyticsEnabled) null else Analytics.analyticsSdk
            sdk?.user_setOnce(jSONObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun getThinkingAnalyticsSDK(): ThinkingAnalyticsSDK? {
        // Initialise analytics from the SDK config on first use.
        if (Analytics.analyticsSdk == null) {
            val config = AdSdk.loadConfig()
            if (config != null) {
                val thConfig = config.thConfig
                if (thConfig != null) {
                    Analytics.initAnalytics(AdSdk.getApplication(), thConfig)
                }
            }
        }
        return if (!Analytics.analyticsEnabled) null else Analytics.analyticsSdk
    }

    fun getTimeByDate(date: Date): String {
        if (Analytics.analyticsSdk == null) {
            val config = AdSdk.loadConfig()
            if (config != null) {
                val thConfig = config.thConfig
                if (thConfig != null) {
                    Analytics.initAnalytics(AdSdk.getApplication(), thConfig)
                }
            }
        }
        val sdk: ThinkingAnalyticsSDK? =
            if (!Analytics.analyticsEnabled) null else Analytics.analyticsSdk
        return sdk?.getTimeString(date) ?: ""
    }
    fun getTimeByTimeMillis(l: Long): String {
        val mDate = Date(l)
        if (Analytics.analyticsSdk == null) {
            val config = AdSdk.loadConfig()
            if (config != null) {
                val thConfig = config.thConfig
                if (thConfig != null) {
                    Analytics.initAnalytics(AdSdk.getApplication(), thConfig)
                }
            }
        }
        val sdk: ThinkingAnalyticsSDK? =
            if (!Analytics.analyticsEnabled) null else Analytics.analyticsSdk
        return sdk?.getTimeString(mDate) ?: ""
    }

    fun trackLevelEnter(i: Int) {
        val jSONObject = JSONObject()
        try {
            val g = i + 100000
            jSONObject.put(
                StringCompareUtil.compareDecoded(
                    "", ""
                ), g
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (Analytics.analyticsSdk == null) {
            val config = AdSdk.loadConfig()
            if (config != null) {
                val thConfig = config.thConfig
                if (thConfig != null) {
                    Analytics.initAnalytics(AdSdk.getApplication(), thConfig)
                }
            }
        }
        val sdk: ThinkingAnalyticsSDK? =
            if (!Analytics.analyticsEnabled) null else Analytics.analyticsSdk
        sdk?.track(StringCompareUtil.compareDecoded("", ""), jSONObject)

    }

    fun trackLevelFail(i: Int) {
        val jSONObject = JSONObject()

        try {
            val g = i + 100000
            jSONObject.put(
                StringCompareUtil.compareDecoded(
                    "", ""
                ), g
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        if (Analytics.analyticsSdk == null) {
            val config = AdSdk.loadConfig()
            if (config != null) {
                val thConfig = config.thConfig
                if (thConfig != null) {
                    Analytics.initAnalytics(AdSdk.getApplication(), thConfig)
                }
            }
        }
        val sdk: ThinkingAnalyticsSDK? =
            if (!Analytics.analyticsEnabled) null else Analytics.analyticsSdk
        sdk?.track(StringCompareUtil.compareDecoded("", ""), jSONObject)
    }

    fun trackLevelProp(i: Int) {
        val jSONObject = JSONObject()

        try {
            val g = i + 100000
            jSONObject.put(
                StringCompareUtil.compareDecoded(
                    "", ""
                ), g
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        if (Analytics.analyticsSdk == null) {
            val config = AdSdk.loadConfig()
            if (config != null) {
                val thConfig = config.thConfig
                if (thConfig != null) {
                    Analytics.initAnalytics(AdSdk.getApplication(), thConfig)
                }
            }
        }
        val sdk: ThinkingAnalyticsSDK? =
            if (!Analytics.analyticsEnabled) null else Analytics.analyticsSdk
        sdk?.track(StringCompareUtil.compareDecoded("", ""), jSONObject)
    }

    fun trackLevelRetry(i: Int) {
        val jSONObject = JSONObject()

        try {
            val g = i + 100000
            jSONObject.put(
                StringCompareUtil.compareDecoded(
                    "", ""
                ), g
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        if (Analytics.analyticsSdk == null) {
            val config = AdSdk.loadConfig()
            if (config != null) {
                val thConfig = config.thConfig
                if (thConfig != null) {
                    Analytics.initAnalytics(AdSdk.getApplication(), thConfig)
                }
            }
        }
        val sdk: ThinkingAnalyticsSDK? =
            if (!Analytics.analyticsEnabled) null else Analytics.analyticsSdk
        sdk?.track(StringCompareUtil.compareDecoded("", ""), jSONObject)
    }

    fun trackLevelRevive(i: Int) {
        val jSONObject = JSONObject()

        try {
            val g = i + 100000
            jSONObject.put(
                StringCompareUtil.compareDecoded(
                    "", ""
                ), g
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        if (Analytics.analyticsSdk == null) {
            val config = AdSdk.loadConfig()
            if (config != null) {
                val thConfig = config.thConfig
                if (thConfig != null) {
                    Analytics.initAnalytics(AdSdk.getApplication(), thConfig)
                }
            }
        }
        val sdk: ThinkingAnalyticsSDK? =
            if (!Analytics.analyticsEnabled) null else Analytics.analyticsSdk
        sdk?.track(StringCompareUtil.compareDecoded("", ""), jSONObject)
    }

    fun trackLevelStart(i: Int) {
        val jSONObject = JSONObject()

        try {
            val g = i + 100000
            jSONObject.put(
                StringCompareUtil.compareDecoded(
                    "", ""
                ), g
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        if (Analytics.analyticsSdk == null) {
            val config = AdSdk.loadConfig()
            if (config != null) {
                val thConfig = config.thConfig
                if (thConfig != null) {
                    Analytics.initAnalytics(AdSdk.getApplication(), thConfig)
                }
            }
        }
        val sdk: ThinkingAnalyticsSDK? =
            if (!Analytics.analyticsEnabled) null else Analytics.analyticsSdk
        sdk?.track(StringCompareUtil.compareDecoded("", ""), jSONObject)
    }

    fun trackLevelWin(i: Int) {
        val jSONObject = JSONObject()

        try {
            val g = i + 100000
            jSONObject.put(
                StringCompareUtil.compareDecoded(
                    "", ""
                ), g
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        if (Analytics.analyticsSdk == null) {
            val config = AdSdk.loadConfig()
            if (config != null) {
                val thConfig = config.thConfig
                if (thConfig != null) {
                    Analytics.initAnalytics(AdSdk.getApplication(), thConfig)
                }
            }
        }
        val sdk: ThinkingAnalyticsSDK? =
            if (!Analytics.analyticsEnabled) null else Analytics.analyticsSdk
        sdk?.track(StringCompareUtil.compareDecoded("", ""), jSONObject)
    }
}
