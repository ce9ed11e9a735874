/*
 * Sends events, one-time user properties and formatted times to the ThinkingAnalytics SDK held in
 * Analytics, so callers never set it up themselves. Every method first repeats one lazy step:
 * while Analytics.analyticsSdk is null, it loads the AdSdk config and, if that config has a
 * thConfig, calls Analytics.initAnalytics with the application. Each method then uses the SDK only
 * when Analytics.analyticsEnabled is true. With analytics off or no usable config, each call does
 * nothing or returns an empty string. The level methods send the level plus 100000 under a key and
 * event name returned by StringCompareUtil.compareDecoded.
 */
package com.example.ad_lib.sdk

import strings.StringCompareUtil
import ads.AdSdk
import ads.support.Analytics
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

object StatisticsUtils {

    /**
     * The properties string is parsed before the SDK is touched. Malformed JSON throws
     * JSONException, which is caught and printed, so the event is dropped and initialisation is
     * skipped. For example, "{}" sends an event with no properties, while "abc" sends nothing.
     */
    fun trackEvent(eventName: String, properties: String) {
        try {
            val jsonObject = JSONObject(properties)
            // Initialisation is attempted again on every call for as long as analyticsSdk stays
            // null, for example when loadConfig returns null or the config has no thConfig.
            if (Analytics.analyticsSdk == null) {
                val config = AdSdk.loadConfig()
                if (config != null) {
                    val thConfig = config.thConfig
                    if (thConfig != null) {
                        Analytics.initAnalytics(AdSdk.getApplication(), thConfig)
                    }
                }
            }
            // The enabled flag is read after initialisation, so even an initialised SDK receives
            // nothing while analytics is disabled.
            val sdk: ThinkingAnalyticsSDK? =
                if (!Analytics.analyticsEnabled) null else Analytics.analyticsSdk
            sdk?.track(eventName, jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the same flow as the string trackEvent but passes the parsed object to user_setOnce,
     * which only sets user properties that have no value yet.
     */
    fun trackUserProperty(properties: String) {
        try {
            val jsonObject = JSONObject(properties)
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
            sdk?.user_setOnce(jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the event with an empty property object. Nothing is parsed here, so there is no
     * JSONException handling.
     */
    fun trackEvent(eventName: String) {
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
        sdk?.track(eventName, jsonObject)
    }

    /**
     * Takes an already built object and passes it to user_setOnce directly, after the same lazy
     * initialisation and enabled check.
     */
    fun trackUserProperty(properties: JSONObject) {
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
            sdk?.user_setOnce(properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null when analytics is disabled or when no thConfig was available to initialise it,
     * so callers must handle null.
     */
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

    /**
     * Returns an empty string when the SDK is missing or disabled, so an empty result does not
     * mean the date could not be formatted.
     */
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
    /**
     * Builds the Date from epoch milliseconds before initialising, then formats it the same way as
     * getTimeByDate. For example, 0 gives the epoch start, formatted only when the SDK is usable.
     */
    fun getTimeByTimeMillis(timeMillis: Long): String {
        val date = Date(timeMillis)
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

    /**
     * The payload is built before initialisation and stores level + 100000, so level 7 is sent as
     * 100007. A level above Int.MAX_VALUE - 100000 wraps to a negative number.
     */
    fun trackLevelEnter(level: Int) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put(
                StringCompareUtil.compareDecoded(
                    "", ""
                ), level + 100000
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // This step is reached even if put failed, in which case the event goes out with an empty
        // property object.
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
        // The event name is fetched from compareDecoded on every call rather than cached.
        sdk?.track(StringCompareUtil.compareDecoded("", ""), jsonObject)

    }

    /**
     * Builds the same offset payload as trackLevelEnter and sends it through the same gated SDK.
     * For example, level 0 is sent as 100000.
     */
    fun trackLevelFail(level: Int) {
        val jsonObject = JSONObject()

        try {
            jsonObject.put(
                StringCompareUtil.compareDecoded(
                    "", ""
                ), level + 100000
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
        sdk?.track(StringCompareUtil.compareDecoded("", ""), jsonObject)
    }

    /**
     * Uses the same offset and flow as trackLevelEnter. For example, level 25 is sent as 100025,
     * and a failed put still sends an empty object.
     */
    fun trackLevelProp(level: Int) {
        val jsonObject = JSONObject()

        try {
            jsonObject.put(
                StringCompareUtil.compareDecoded(
                    "", ""
                ), level + 100000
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
        sdk?.track(StringCompareUtil.compareDecoded("", ""), jsonObject)
    }

    /**
     * Uses the same offset and flow as trackLevelEnter. For example, level -5 is sent as 99995,
     * because the offset is added without any range check.
     */
    fun trackLevelRetry(level: Int) {
        val jsonObject = JSONObject()

        try {
            jsonObject.put(
                StringCompareUtil.compareDecoded(
                    "", ""
                ), level + 100000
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
        sdk?.track(StringCompareUtil.compareDecoded("", ""), jsonObject)
    }

    /**
     * Uses the same offset and flow as trackLevelEnter. For example, level -100000 is sent as 0.
     */
    fun trackLevelRevive(level: Int) {
        val jsonObject = JSONObject()

        try {
            jsonObject.put(
                StringCompareUtil.compareDecoded(
                    "", ""
                ), level + 100000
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
        sdk?.track(StringCompareUtil.compareDecoded("", ""), jsonObject)
    }

    /**
     * Uses the same offset and flow as trackLevelEnter. For example, level 1 is sent as 100001,
     * and nothing is sent while analytics is disabled.
     */
    fun trackLevelStart(level: Int) {
        val jsonObject = JSONObject()

        try {
            jsonObject.put(
                StringCompareUtil.compareDecoded(
                    "", ""
                ), level + 100000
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
        sdk?.track(StringCompareUtil.compareDecoded("", ""), jsonObject)
    }

    /**
     * Uses the same offset and flow as trackLevelEnter. For example, level 300 is sent as 100300,
     * and initialisation is attempted first if the SDK is still null.
     */
    fun trackLevelWin(level: Int) {
        val jsonObject = JSONObject()

        try {
            jsonObject.put(
                StringCompareUtil.compareDecoded(
                    "", ""
                ), level + 100000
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
        sdk?.track(StringCompareUtil.compareDecoded("", ""), jsonObject)
    }
}
