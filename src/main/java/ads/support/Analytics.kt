/*
 * Sets up ThinkingData analytics and sends events through it. initAnalytics builds a TDConfig from
 * the configured app id and server URL, initializes TDAnalytics, stores the resulting instance and
 * sets analyticsEnabled. getInstance runs that setup on demand from AdSdk.loadConfig while no
 * instance exists. Every tracking method first checks analyticsEnabled, then builds a JSONObject
 * of properties and sends it through getInstance. initAnalytics ends with AdSdk.initAdjust on both
 * the disabled and the enabled path, so Adjust setup always follows the analytics decision.
 */
package ads.support

import ad.config.RemoteConfigLoader
import ads.AdSdk
import app.billing.PurchaseTracker
import strings.StringCompareUtil

import android.app.Application
import android.text.TextUtils

import cn.thinkingdata.analytics.TDAnalytics
import cn.thinkingdata.analytics.TDConfig
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK

import com.example.ad_lib.sdk.bean.ThinkingConfig

import org.json.JSONException
import org.json.JSONObject

import java.util.TimeZone

/**
 * 分析工具类
 * 处理 ThinkingData 数据埋点
 */
object Analytics {

    /**
     * Assigned only inside initAnalytics, by looking up TDAnalytics.sInstances under the config's
     * name. It stays null until a config with both an app id and a server URL has been accepted.
     */
    var analyticsSdk: ThinkingAnalyticsSDK? = null
        private set

    /**
     * True only after initAnalytics accepted a complete config. Events tracked before that are
     * dropped, not queued. A later call with an incomplete config sets it back to false but leaves
     * analyticsSdk as it was.
     */
    var analyticsEnabled = false
        private set

    /**
     * 获取分析 SDK，未初始化时按配置初始化
     * @return 未启用时返回 null
     */
    fun getInstance(): ThinkingAnalyticsSDK? {
        // Setup runs only while no instance exists. If loadConfig or its thConfig is null, nothing
        // is initialized and analyticsEnabled keeps its current value.
        if (analyticsSdk == null) {
            val config = AdSdk.loadConfig()
            if (config != null) {
                val thConfig = config.thConfig
                if (thConfig != null) {
                    initAnalytics(AdSdk.getApplication(), thConfig)
                }
            }
        }
        // An existing instance is still hidden when analytics is disabled, so callers read null as
        // "do not track".
        if (!analyticsEnabled) {
            return null
        }
        return analyticsSdk
    }

    /**
     * 初始化分析 SDK
     * @param application Application 实例
     * @param config ThinkingData 配置
     */
    fun initAnalytics(application: Application, config: ThinkingConfig?) {
        // A missing config, app id or server URL disables analytics. Adjust is still initialized,
        // so it does not depend on ThinkingData being configured.
        if (config == null ||
                TextUtils.isEmpty(config.app_id) ||
                TextUtils.isEmpty(config.server_url)) {
            this.analyticsEnabled = false
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            AdSdk.initAdjust()
            return
        }

        this.analyticsEnabled = true
        val appId = config.app_id
        val serverUrl = config.server_url
        // Both values are trimmed, so stray whitespace in the config does not reach the SDK.
        val tdConfig = TDConfig.getInstance(
                application,
                appId.trim(),
                serverUrl.trim()
        )
        tdConfig.setDefaultTimeZone(TimeZone.getTimeZone(StringCompareUtil.compareDecoded("", "")))
        tdConfig.setMode(TDConfig.ModeEnum.NORMAL)
        TDAnalytics.init(tdConfig)
        // The instance is not taken from init. It is read back from TDAnalytics.sInstances using
        // the config's name as the key.
        this.analyticsSdk = TDAnalytics.sInstances[tdConfig.name]
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))

        if (this.analyticsEnabled) {
            // SDK logging is on when AdSdk debug mode is set or when the remote analyticsLogSwitch
            // equals 1.
            TDAnalytics.enableLog(AdSdk.debugEnabled ||
                    RemoteConfigLoader.analyticsLogSwitch == 1)
        }
        TDAnalytics.calibrateTime(System.currentTimeMillis())
        if (this.analyticsEnabled) {
            // When the holder is empty, the id is read from preferences and written back to the
            // holder, so later calls skip that lookup. login runs only for a non-empty id;
            // otherwise events are sent without a login id.
            var advertisingId = AdvertisingIdHolder.advertisingId
            if (TextUtils.isEmpty(advertisingId)) {
                val prefs = PreferenceStore.getInstance()
                advertisingId = prefs.prefs.getString(StringCompareUtil.compareDecoded("", ""), null)
                AdvertisingIdHolder.advertisingId = advertisingId
            }
            if (!TextUtils.isEmpty(advertisingId)) {
                TDAnalytics.login(advertisingId)
            }
        }
        TDAnalytics.enableThirdPartySharing(4)
        AdSdk.initAdjust()
        // The SDK calls this lambda when it sends events, so the time zone property reflects the
        // zone current at that moment, not the zone at init time.
        TDAnalytics.setDynamicSuperProperties { buildSuperProperties() }
    }

    /**
     * 构建动态公共属性（当前时区名称）
     */
    fun buildSuperProperties(): JSONObject {
        val props = JSONObject()
        try {
            val timeZone = TimeZone.getDefault()
            // Passing daylight=false gives the standard-time short name, even while daylight
            // saving is in effect.
            val zoneName = timeZone.getDisplayName(false, TimeZone.SHORT)
            props.put(StringCompareUtil.compareDecoded("", ""), zoneName)
        } catch (e: JSONException) {
            // If the put fails, the object is returned without the time zone property.
            e.printStackTrace()
        }
        return props
    }

    /**
     * 记录类型化事件
     * @param eventType 事件类型
     * @param value 事件附带的整数值
     */
    fun trackTypedEvent(eventType: AdEvent, value: Int?) {
        if (!analyticsEnabled) {
            return
        }
        val eventData = JSONObject()
        try {
            // Only the AdEvent constant at ordinal 5 produces an event; every other type is
            // ignored without notice. The check depends on declaration order, so reordering
            // AdEvent changes which event is tracked.
            if (eventType.ordinal == 5) {
                // value is nullable. Android's JSONObject.put removes the key when given null, so
                // a null value sends the event with no value property.
                eventData.put(StringCompareUtil.compareDecoded("", ""), value)
                val sdk = getInstance()
                sdk?.track(StringCompareUtil.compareDecoded("", ""), eventData)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 记录类型化事件（另一组事件键）
     * @param eventType 事件类型
     * @param value 事件附带的整数值
     */
    fun trackTypedEventValue(eventType: AdEvent, value: Int?) {
        // Follows trackTypedEvent step for step: the same enabled check and ordinal-5 filter, then
        // one property and one track call.
        if (!analyticsEnabled) {
            return
        }
        val eventData = JSONObject()
        try {
            if (eventType.ordinal == 5) {
                eventData.put(StringCompareUtil.compareDecoded("", ""), value)
                val sdk = getInstance()
                sdk?.track(StringCompareUtil.compareDecoded("", ""), eventData)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 记录内购相关的自定义事件
     * @param productId 产品ID
     * @param productName 产品名称
     * @param productType 产品类型（1 消耗型，2 非消耗型，3 订阅）
     * @param amount 金额
     * @param currency 货币类型
     */
    fun trackCustomEvent(productId: String, productName: String, productType: Int, amount: Double, currency: String) {
        if (!analyticsEnabled) {
            return
        }
        val eventData = JSONObject()
        try {
            // The five product fields are always added. The productType values listed in the doc
            // comment are passed through unchecked.
            eventData.put(StringCompareUtil.compareDecoded("", ""), productId)
            eventData.put(StringCompareUtil.compareDecoded("", ""), productName)
            eventData.put(StringCompareUtil.compareDecoded("", ""), productType)
            eventData.put(StringCompareUtil.compareDecoded("", ""), amount.toDouble())
            eventData.put(StringCompareUtil.compareDecoded("", ""), currency)
            val productPrices = PurchaseTracker.productPrices
            // A recorded price from PurchaseTracker is added as a Float only when productId is a
            // key in productPrices.
            if (productPrices.containsKey(productId)) {
                eventData.put(StringCompareUtil.compareDecoded("", ""), (productPrices[productId]?.toFloat()))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The track call sits outside the try, so a JSON failure still sends the event with
        // whatever properties were put before the failure.
        val analytics = getInstance()
        analytics?.track(StringCompareUtil.compareDecoded("", ""), eventData)
    }
}
