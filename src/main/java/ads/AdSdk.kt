package ads

import ad.config.RemoteConfigLoader
import ads.appopen.MobileAdsInitializer
import ads.support.AdEvent
import ads.support.AdvertisingIdFetcher
import ads.support.Analytics
import ads.support.AppExecutors
import ads.support.JsonUtils
import ads.support.LogUtil
import ads.support.PreferenceStore
import app.adlisteners.AdNetworkManager
import app.billing.BillingClient2
import app.billing.PurchaseFailHandler
import app.billing.PurchaseTracker
import app.loading.LoadingDialog
import app.review.ReviewHelper
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import cn.thinkingdata.analytics.TDAnalytics
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.example.ad_lib.R
import com.example.ad_lib.ad.SplashManager
import com.example.ad_lib.sdk.FoolTools
import com.example.ad_lib.sdk.WCommercialSDKCallBack
import com.example.ad_lib.sdk.bean.SDKConfig
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.ref.SoftReference
import network.NetworkMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.firebase.messaging.FirebaseMessaging
import org.json.JSONException
import org.json.JSONObject
import strings.StringCompareUtil

object AdSdk {
        var debugEnabled = false
        var sdkConfig: SDKConfig? = null
        var initialized = false
        lateinit var appInstance: Application
        var adsEnabled = false
        @JvmField var sdkCallback: WCommercialSDKCallBack? = null
        var adjustStarted = false
        var pendingAdjustCallback = false
        @JvmField var attributionTimedOut = false
        @JvmField var attributionTimer: AdjustCountDownTimer? = null
        var lastRewardShowTime = 0L
        var pendingIntent: Intent? = null
        var lastInterstitialShowTime = 0L
        var foolList: ArrayList<String>? = null
        var loadingDialog: LoadingDialog? = null
        var currentActivityRef: SoftReference<Activity?> = SoftReference(null)


        fun init(application: Application) {
            if (initialized) return
            System.currentTimeMillis()
            initialized = true
            appInstance = application

            val scope = CoroutineScope(Dispatchers.IO)
            val dispatcher = Dispatchers.IO
            scope.launch(dispatcher, block = AdvertisingIdFetcher(getApplication(), null) as suspend CoroutineScope.() -> Unit)

            loadConfig()
            val sdkConfig = sdkConfig
            if (sdkConfig == null) {
                val str = StringCompareUtil.compareDecoded("", "")
                
                LogUtil.logDebug(
                    LogUtil.TAG,str
                )
                return
            }
            
            val versionInfo = "${getApplication().getString(R.string.wonder_os_google_version)}"
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + versionInfo)

            NetworkMonitor.register()

            // 初始化 ThinkingData Analytics
            val thConfig = sdkConfig.thConfig
            
                Analytics.initAnalytics(getApplication(), thConfig)

            // 启用自动 SDK 事件追踪
            if (Analytics.analyticsEnabled) {
                TDAnalytics.enableAutoTrack(34)
            }

            val splashManager = SplashManager
            MobileAdsInitializer.initialize(getApplication())
            ProcessLifecycleOwner.get().lifecycle.addObserver(splashManager)
            val gpConfig = sdkConfig.gpConfig
            if (gpConfig == null) {
                val str3 = StringCompareUtil.compareDecoded("", "")
                LogUtil.logDebug(StringCompareUtil.compareDecoded("", ""), str3)
            } else if (!PurchaseTracker.billingEnabled) {
                if (!gpConfig.isNeedPurchase) {
                    val str4 = StringCompareUtil.compareDecoded("", "")
                    LogUtil.logDebug(StringCompareUtil.compareDecoded("", ""), str4)
                } else {
                    val arrayList2: ArrayList<String> = ArrayList<String>()
                    val consumableIds = gpConfig.consumableIds
                    if (consumableIds != null) {
                        val it = consumableIds.iterator()
                        while (it.hasNext()) {
                            val next = it.next()
                            PurchaseTracker.productPrices.put(
                                next.productId,
                                next.dollar_price.trim()
                            )
                            arrayList2.add(next.productId.trim())
                        }
                    }
                    val arrayList3: ArrayList<String> = ArrayList<String>()
                    val nonConsumableIds = gpConfig.nonConsumableIds
                    if (nonConsumableIds != null) {
                        val it2 = nonConsumableIds.iterator()
                        while (it2.hasNext()) {
                            val next2 = it2.next()
                            PurchaseTracker.productPrices.put(
                                next2.productId,
                                next2.dollar_price.trim()
                            )
                            arrayList3.add(next2.productId.trim())
                        }
                    }
                    if (arrayList2.isEmpty() && arrayList3.isEmpty()) {
                        PurchaseTracker.skuPriceMap.put(StringCompareUtil.compareDecoded("", ""), true)
                    }
                    val arrayList4: ArrayList<String> = ArrayList<String>()
                    val subscribeIds = gpConfig.subscribeIds
                    if (subscribeIds != null) {
                        val it3 = subscribeIds.iterator()
                        while (it3.hasNext()) {
                            val next3 = it3.next()
                            PurchaseTracker.productPrices.put(
                                next3.productId,
                                next3.dollar_price.trim()
                            )
                            arrayList4.add(next3.productId.trim())
                        }
                    }
                    if (arrayList4.isEmpty()) {
                        PurchaseTracker.skuPriceMap.put(StringCompareUtil.compareDecoded("", ""), true)
                    }
                    val client = BillingClient2(
                        application,
                        gpConfig.license_key?.let { it.trim() }).apply {
                        consumableSkus = arrayList2
                        nonConsumableSkus = arrayList3
                        subscriptionSkus = arrayList4
                        autoAcknowledge = true
                        autoConsume = true
                        verboseLogging = true
                    }
                    val billing = client.build()
                    PurchaseTracker.billing = billing
                    billing.failHandler = PurchaseFailHandler(arrayList3)
                    PurchaseTracker.billingEnabled = true
                }
            }
            AppExecutors.executor.execute {
                resetCounters()
            }

        }

        fun resetCounters() {
            PreferenceStore.getInstance().putInt(0, StringCompareUtil.compareDecoded("", ""))
            PreferenceStore.getInstance()
                .putInt(0, PreferenceStore.interstitialCountKey)
            LogUtil.logDebug(
                LogUtil.TAG,
                StringCompareUtil.compareDecoded("", "")
            )
            RemoteConfigLoader.fetchRemoteConfig()
        }

        fun fetchFcmToken(showCallback: Boolean) {
            FirebaseMessaging.getInstance()
                .token.addOnCompleteListener { task ->
                    handleFcmToken(showCallback, task)
                }
        }

        fun handleFcmToken(showCallback: Boolean, task: Task<*>) {
            if (!task.isSuccessful) {
                val str3 = StringCompareUtil.compareDecoded("", "") + task.getException()
                LogUtil.logDebug(LogUtil.TAG, str3)
                if (showCallback) {
                    val sdkCallback = sdkCallback
                    if (sdkCallback != null) {
                        val exception: Exception? = task.getException()
                        sdkCallback.onFCMTokenCallBack(false, null, exception?.message)
                    }
                }
                return
            }
            val token = task.result as String
            if (showCallback) {
                val sdkCallback2 = sdkCallback
                if (sdkCallback2 != null) {
                    sdkCallback2.onFCMTokenCallBack(true, token, null)
                }
            }
        }

        fun loadConfig(): SDKConfig? {
            val localSdkConfig = sdkConfig
            if (localSdkConfig == null) {
                val sb = StringBuilder()
                try {
                    val open = getApplication().resources.assets.open(StringCompareUtil.compareDecoded("", ""))
                    val inputStreamReader = InputStreamReader(open)
                    val bufferedReader = BufferedReader(inputStreamReader)
                    while (true) {
                        val readLine = bufferedReader.readLine() ?: break
                        sb.append(readLine)
                    }
                    bufferedReader.close()
                    inputStreamReader.close()
                    open.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val sb2 = sb.toString()
                var sdkConfig2: SDKConfig? = null
                try {
                    val gson: Gson? = synchronized(JsonUtils::class.java) {
                        if (JsonUtils.gson == null) {
                            JsonUtils.gson = GsonBuilder().create()
                        }
                        JsonUtils.gson
                    }
                    sdkConfig2 = gson?.fromJson(sb2, SDKConfig::class.java)
                } catch (e2: JsonSyntaxException) {
                    e2.printStackTrace()
                }
                sdkConfig = sdkConfig2
                val arrayList: ArrayList<String> = ArrayList<String>()
                foolList = arrayList
                arrayList.add(StringCompareUtil.compareDecoded("", ""))
                foolList?.add(StringCompareUtil.compareDecoded("", ""))
                foolList?.add(StringCompareUtil.compareDecoded("", ""))
                foolList?.add(StringCompareUtil.compareDecoded("", ""))
                foolList?.add(StringCompareUtil.compareDecoded("", ""))
                foolList?.add(StringCompareUtil.compareDecoded("", ""))
                foolList?.add(StringCompareUtil.compareDecoded("", ""))
                foolList?.add(StringCompareUtil.compareDecoded("", ""))
                val list = sdkConfig?.fool
                if (list != null && !list.isEmpty()) {
                    for (field in list) {
                        if (!TextUtils.isEmpty(field)) {
                            if (foolList?.contains(field.trim()) == false) {
                                foolList?.add(field.trim())
                            }
                        }
                    }
                }
                val it: MutableIterator<String>? = foolList?.iterator()
                if (it != null) {
                    // 任一标识匹配即通过，否则抛出异常
                    var b: Boolean
                    while (true) {
                        if (!it.hasNext()) {
                            b = false
                            break
                        } else if (FoolTools.isFool(
                                getApplication(),
                                it.next().trim()
                            )
                        ) {
                            b = true
                            break
                        }
                    }
                    if (!b) {
                        throw IllegalArgumentException(StringCompareUtil.compareDecoded("", ""))
                    } else {
                        val str2 = StringCompareUtil.compareDecoded("", "")
                        LogUtil.logDebug(LogUtil.TAG, str2)
                    }
                }
                return sdkConfig
            } else {
                return localSdkConfig
            }
        }

        fun requestNotificationPermission(activity: Activity) {
            if (activity.isDestroyed) {
                return
            }
            fetchFcmToken(false)
            if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(activity,
                    StringCompareUtil.compareDecoded("", "")
                ) != 0
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(StringCompareUtil.compareDecoded("", "")),
                    999
                )
            }
        }

        fun startAttributionTimer() {
            attributionTimer?.cancel()
            attributionTimer = AdjustCountDownTimer().apply { start() }
            attributionTimedOut = false
        }


        fun playInterstitialSequence() {
            val pendingAds = AdController.pendingAds
            if (RemoteConfigLoader.interstitialSlots == null) {
                RemoteConfigLoader.parseInterstitialSlots(RemoteConfigLoader.loadAssetConfig())
            }
            var played = false
            val fourth = RemoteConfigLoader.interstitialSlots
            if (fourth != null && !fourth.isEmpty()) {
                for (key in fourth) {
                    val key = key.toInt()
                    val type1 = AdTypeMapper.typeName(key)
                    if (StringCompareUtil.compareDecoded("", "") == type1) {
                        val str10 = StringCompareUtil.compareDecoded("", "") + type1 + StringCompareUtil.compareDecoded("", "")
                        LogUtil.logDebug(LogUtil.TAG, str10)
                        continue
                    }
                    if (AdManager.isReady(type1)) {
                        val str3 = StringCompareUtil.compareDecoded("", "") + type1 + StringCompareUtil.compareDecoded("", "")
                        LogUtil.logDebug(LogUtil.TAG, str3)
                        AdManager.dispatchResult(type1, StringCompareUtil.compareDecoded("", ""))
                        played = true
                    } else {
                        val str11 = StringCompareUtil.compareDecoded("", "") + type1 + StringCompareUtil.compareDecoded("", "")
                        LogUtil.logDebug(LogUtil.TAG, str11)
                    }
                    if (played) break
                }
                if (!played) {
                    for (key in fourth) {
                        val key = key.toInt()
                        val type5 = AdTypeMapper.typeName(key)
                        val slot = AdController.adSlots[type5]
                        if (pendingAds.containsKey(slot?.business)) {
                            val load = pendingAds[slot?.business]
                            if (load?.isReady() == true) {
                                val str5 = StringCompareUtil.compareDecoded("", "") + type5 + StringCompareUtil.compareDecoded("", "")
                                LogUtil.logDebug(LogUtil.TAG, str5)
                                AdManager.showAd(type5, StringCompareUtil.compareDecoded("", ""))
                                played = true
                            }
                        }
                        if (played) break
                    }
                }
                if (!played) {
                    val str = StringCompareUtil.compareDecoded("", "")
                    LogUtil.logDebug(LogUtil.TAG, str)
                    sdkCallback?.onInterstitialShowFail(str)
                    val failEvent = AdEvent.SHOW_FAILED
                    val adType: Int = 2
                    if (Analytics.analyticsEnabled) {
                        val props = JSONObject()
                        try {
                            if (failEvent.ordinal == 5) {
                                props.put(StringCompareUtil.compareDecoded("", ""), adType)
                                if (Analytics.analyticsSdk == null) {
                                    val config = loadConfig()
                                    if (config != null) {
                                        val thConfig = config.thConfig
                                        if (thConfig != null) {
                                            Analytics.initAnalytics(getApplication(), thConfig)
                                        }
                                    }
                                }
                                var sdk: ThinkingAnalyticsSDK? = null
                                if (Analytics.analyticsEnabled) {
                                    sdk = Analytics.analyticsSdk
                                }
                                sdk?.track(StringCompareUtil.compareDecoded("", ""), props)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    dismissLoadingDialogAsync()
                }
            } else {
                val str = StringCompareUtil.compareDecoded("", "")
                LogUtil.logDebug(LogUtil.TAG, str)
                sdkCallback?.onInterstitialShowFail(str)
                val failEvent = AdEvent.SHOW_FAILED
                val adType: Int = 2
                if (Analytics.analyticsEnabled) {
                    val props = JSONObject()
                    try {
                        if (failEvent.ordinal == 5) {
                            props.put(StringCompareUtil.compareDecoded("", ""), adType)
                            if (Analytics.analyticsSdk == null) {
                                val config = loadConfig()
                                if (config != null) {
                                    val thConfig = config.thConfig
                                    if (thConfig != null) {
                                        Analytics.initAnalytics(getApplication(), thConfig)
                                    }
                                }
                            }
                            var sdk: ThinkingAnalyticsSDK? = null
                            if (Analytics.analyticsEnabled) {
                                sdk = Analytics.analyticsSdk
                            }
                            sdk?.track(StringCompareUtil.compareDecoded("", ""), props)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                dismissLoadingDialogAsync()
            }
            AdController.checkAvailable()
        }

        fun playRewardSequence() {
            val pendingAds = AdController.pendingAds
            if (RemoteConfigLoader.rewardSlots == null) {
                RemoteConfigLoader.parseRewardSlots(RemoteConfigLoader.loadAssetConfig())
            }
            var played = false
            val first = RemoteConfigLoader.rewardSlots
            if (first != null && !first.isEmpty()) {
                for (key in first) {
                    val key = key.toInt()
                    val type3 = AdTypeMapper.typeName(key)
                    if (StringCompareUtil.compareDecoded("", "") == type3) {
                        val str10 = StringCompareUtil.compareDecoded("", "") + type3 + StringCompareUtil.compareDecoded("", "")
                        LogUtil.logDebug(LogUtil.TAG, str10)
                        continue
                    }
                    if (AdManager.isReady(type3)) {
                        val str5 = StringCompareUtil.compareDecoded("", "") + type3 + StringCompareUtil.compareDecoded("", "")
                        LogUtil.logDebug(LogUtil.TAG, str5)
                        AdManager.dispatchResult(type3, StringCompareUtil.compareDecoded("", ""))
                        played = true
                    } else {
                        val str11 = StringCompareUtil.compareDecoded("", "") + type3 + StringCompareUtil.compareDecoded("", "")
                        LogUtil.logDebug(LogUtil.TAG, str11)
                    }
                    if (played) break
                }
                if (!played) {
                    for (key in first) {
                        val key = key.toInt()
                        val type6 = AdTypeMapper.typeName(key)
                        val slot = AdController.adSlots[type6]
                        if (pendingAds.containsKey(slot?.business)) {
                            val load = pendingAds[slot?.business]
                            if (load?.isReady() == true) {
                                val str7 = StringCompareUtil.compareDecoded("", "") + type6 + StringCompareUtil.compareDecoded("", "")
                                LogUtil.logDebug(LogUtil.TAG, str7)
                                AdManager.showAd(type6, StringCompareUtil.compareDecoded("", ""))
                                played = true
                            }
                        }
                        if (played) break
                    }
                }
                if (!played) {
                    val str = StringCompareUtil.compareDecoded("", "")
                    LogUtil.logDebug(LogUtil.TAG, str)
                    sdkCallback?.onRewardVideoShowFail(str)
                    val failEvent = AdEvent.SHOW_FAILED
                    val adType: Int = 1
                    if (Analytics.analyticsEnabled) {
                        val props = JSONObject()
                        try {
                            if (failEvent.ordinal == 5) {
                                props.put(StringCompareUtil.compareDecoded("", ""), adType)
                                if (Analytics.analyticsSdk == null) {
                                    val config = loadConfig()
                                    if (config != null) {
                                        val thConfig = config.thConfig
                                        if (thConfig != null) {
                                            Analytics.initAnalytics(getApplication(), thConfig)
                                        }
                                    }
                                }
                                var sdk: ThinkingAnalyticsSDK? = null
                                if (Analytics.analyticsEnabled) {
                                    sdk = Analytics.analyticsSdk
                                }
                                sdk?.track(StringCompareUtil.compareDecoded("", ""), props)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    dismissLoadingDialogAsync()
                }
            } else {
                val str = StringCompareUtil.compareDecoded("", "")
                LogUtil.logDebug(LogUtil.TAG, str)
                sdkCallback?.onRewardVideoShowFail(str)
                val failEvent = AdEvent.SHOW_FAILED
                val adType: Int = 1
                if (Analytics.analyticsEnabled) {
                    val props = JSONObject()
                    try {
                        if (failEvent.ordinal == 5) {
                            props.put(StringCompareUtil.compareDecoded("", ""), adType)
                            if (Analytics.analyticsSdk == null) {
                                val config = loadConfig()
                                if (config != null) {
                                    val thConfig = config.thConfig
                                    if (thConfig != null) {
                                        Analytics.initAnalytics(getApplication(), thConfig)
                                    }
                                }
                            }
                            var sdk: ThinkingAnalyticsSDK? = null
                            if (Analytics.analyticsEnabled) {
                                sdk = Analytics.analyticsSdk
                            }
                            sdk?.track(StringCompareUtil.compareDecoded("", ""), props)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                dismissLoadingDialogAsync()
            }
            AdController.checkAvailable()
        }

        fun showInterstitialAd() {
            if (System.currentTimeMillis() - lastInterstitialShowTime < 800) {
                LogUtil.logDebug(
                    LogUtil.TAG,
                    StringCompareUtil.compareDecoded("", "")
                )
                return
            }
            lastInterstitialShowTime = System.currentTimeMillis()
            LogUtil.logDebug(
                LogUtil.TAG,
                StringCompareUtil.compareDecoded("", "")
            )
            StringCompareUtil.compareDecoded("", "")
            Analytics.trackTypedEvent(
                AdEvent.SHOW_REQUEST,
                2
            )
            val interIndex = PreferenceStore.getInstance()
                .prefs.getInt(StringCompareUtil.compareDecoded("", ""), 0) + 1
            PreferenceStore.getInstance().putInt(interIndex, StringCompareUtil.compareDecoded("", ""))
            if (adsEnabled) {
                if (RemoteConfigLoader.interstitialRules == null) {
                    RemoteConfigLoader.parseInterstitialRules(RemoteConfigLoader.loadAssetConfig())
                }
                val rules = RemoteConfigLoader.interstitialRules
                if (rules == null || rules.size < 4) {
                    val str = StringCompareUtil.compareDecoded("", "")
                    sdkCallback?.onInterstitialShowFail(str)
                    Analytics.trackTypedEvent(AdEvent.SHOW_FAILED, 2)
                    LogUtil.logDebug(LogUtil.TAG, str)
                } else {
                    val minInterval = rules[0].toInt()
                    val frequency = rules[1].toInt()
                    val startAfter = rules[2].toInt()
                    val maxShowCount = rules[3].toInt()
                    if (minInterval == 0) {
                        val str = StringCompareUtil.compareDecoded("", "")
                        sdkCallback?.onInterstitialShowFail(str)
                        StringCompareUtil.compareDecoded("", "")
                        Analytics.trackTypedEvent(AdEvent.SHOW_FAILED, 2)
                        LogUtil.logDebug(LogUtil.TAG, str)
                    } else {
                        var pass = true
                        if (frequency != 0 && interIndex < frequency) {
                            val str2 = StringCompareUtil.compareDecoded("", "") + interIndex +
                                    StringCompareUtil.compareDecoded("", "") + frequency
                            val str = str2
                            sdkCallback?.onInterstitialShowFail(str)
                            StringCompareUtil.compareDecoded("", "")
                            Analytics.trackTypedEvent(AdEvent.SHOW_FAILED, 2)
                            LogUtil.logDebug(LogUtil.TAG, str)
                            pass = false
                        }
                        if (pass && startAfter != 0) {
                            val remainder = (interIndex - frequency) % startAfter
                            if (remainder != 0) {
                                val str3 = StringCompareUtil.compareDecoded("", "") + remainder +
                                        StringCompareUtil.compareDecoded("", "") + startAfter
                                val str = str3
                                sdkCallback?.onInterstitialShowFail(str)
                                StringCompareUtil.compareDecoded("", "")
                                Analytics.trackTypedEvent(AdEvent.SHOW_FAILED, 2)
                                LogUtil.logDebug(LogUtil.TAG, str)
                                pass = false
                            }
                        }
                        if (pass && maxShowCount != 0) {
                            val showCount = PreferenceStore.getInstance()
                                .prefs.getInt(PreferenceStore.interstitialCountKey, 0)
                            if (showCount >= maxShowCount) {
                                val str4 = StringCompareUtil.compareDecoded("", "")
                                val str = str4
                                sdkCallback?.onInterstitialShowFail(str)
                                StringCompareUtil.compareDecoded("", "")
                                Analytics.trackTypedEvent(AdEvent.SHOW_FAILED, 2)
                                LogUtil.logDebug(LogUtil.TAG, str)
                                pass = false
                            }
                        }
                        if (pass) {
                            showLoadingDialogAsync()
                            AppExecutors.runOnMainThread { playInterstitialSequence() }
                        }
                    }
                }
            } else {
                val str = StringCompareUtil.compareDecoded("", "")
                sdkCallback?.onInterstitialShowFail(str)
                Analytics.trackTypedEvent(AdEvent.SHOW_FAILED, 2)
                LogUtil.logDebug(LogUtil.TAG, str)
            }
        }

        fun showRewardedVideo() {
            if (System.currentTimeMillis() - lastRewardShowTime < 800) {
                LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
                return
            }
            lastRewardShowTime = System.currentTimeMillis()
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            StringCompareUtil.compareDecoded("", "")
            Analytics.trackTypedEventValue(
                AdEvent.SHOW_REQUEST,
                1
            )
            if (adsEnabled) {
                showLoadingDialogAsync()
                AppExecutors.runOnMainThread { playRewardSequence() }
            } else {
                val str = StringCompareUtil.compareDecoded("", "")
                sdkCallback?.onRewardVideoShowFail(str)
                Analytics.trackTypedEventValue(AdEvent.SHOW_FAILED, 1)
                LogUtil.logDebug(LogUtil.TAG, str)
            }
        }
    

        fun dismissLoadingDialog() {
            loadingDialog?.dismiss()
        }

        fun showBanner(position: Int) {
            AdController.bannerPosition = position
            AdController.bannerShowing = true
            val adLoaders = AdManager.loaders
            if (AdManager.isReady(StringCompareUtil.compareDecoded("", ""))) {
                val str4 = StringCompareUtil.compareDecoded("", "")
                LogUtil.logDebug(LogUtil.TAG, str4)
                AdManager.dispatchResult(StringCompareUtil.compareDecoded("", ""), StringCompareUtil.compareDecoded("", ""))
                return
            }
            if (AdNetworkManager.isReady()) {
                val str5 = StringCompareUtil.compareDecoded("", "")
                LogUtil.logDebug(LogUtil.TAG, str5)
                AdManager.showAd(StringCompareUtil.compareDecoded("", ""), StringCompareUtil.compareDecoded("", ""))
                return
            }
            val str6 = StringCompareUtil.compareDecoded("", "")
            LogUtil.logDebug(LogUtil.TAG, str6)
            sdkCallback?.onBannerShowFail(str6)
        }

        fun startAttributionTimerAsync() {
            AppExecutors.runOnMainThread { startAttributionTimer() }
        }

        fun getApplication(): Application {
            return appInstance
        }



    fun scheduleBannerShow(position: Int){
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            if (adsEnabled) {
                AppExecutors.runOnMainThread { showBanner(position) }
            }
        }


        fun handleLaunchIntent(activity: Activity, intent: Intent) {
            pendingIntent = intent
            AppExecutors.mainHandler.postDelayed({
                requestNotificationPermission(activity)
            }, 1800)
        }


        fun onAdjustAttributionChanged(attribution: AdjustAttribution?) {
            attributionTimer?.cancel()
            if (!attributionTimedOut) {
                sdkCallback?.onAdjustCallBack(true)
                if (SplashManager.isWaitingForAttribution) {
                    SplashManager.isWaitingForAttribution = false
                    SplashManager.loadSplash()
                }
            }
            reportUserAttribution()
            val str3 = StringCompareUtil.compareDecoded("", "") + attribution
            LogUtil.logDebug(LogUtil.TAG, str3)
        }

        fun requestReviewAsync(activity: Activity) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            AppExecutors.runOnMainThread { requestReview(activity) }
        }

        fun requestReview(activity: Activity) {
            ReviewHelper.requestReview(activity)
        }

        fun hideBanner() {
            AdController.removeBanner()
        }

        fun hideBannerAsync() {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            if (adsEnabled) {
                AppExecutors.runOnMainThread { hideBanner() }
            }
        }

        @JvmStatic
        fun reportUserAttribution() {
            val campaign = getAdjustCampaign()
            val creative = getAdjustCreative()
            val attribution = Adjust.getAttribution()
            var adid = attribution?.adid
            adid = adid ?: ""
            if (Analytics.analyticsEnabled) {
                val prefs = PreferenceStore.getInstance().prefs
                if (!prefs.getBoolean(StringCompareUtil.compareDecoded("", ""), false)) {
                    val props = JSONObject()
                    try {
                        props.put(StringCompareUtil.compareDecoded("", ""), campaign)
                        props.put(StringCompareUtil.compareDecoded("", ""), creative)
                        if (!TextUtils.isEmpty(adid)) {
                            props.put(StringCompareUtil.compareDecoded("", ""), adid)
                        }
                        props.put(StringCompareUtil.compareDecoded("", ""), StringCompareUtil.compareDecoded("", ""))
                        PreferenceStore.getInstance().putBoolean(true, StringCompareUtil.compareDecoded("", ""))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    val sdk = Analytics.analyticsSdk
                    sdk?.user_setOnce(props)
                }
            }
        }

        fun initAdjust() {
            if (adjustStarted) return
            val config = sdkConfig
            if (config == null) {
                return
            }
            val appToken = config.ajConfig.token.trim()
            val environment = StringCompareUtil.compareDecoded("", "")
            val adjustConfig = AdjustConfig(getApplication(), appToken, environment)
            adjustConfig.setLogLevel(if (debugEnabled) LogLevel.DEBUG else LogLevel.SUPRESS)
            adjustConfig.setOnAttributionChangedListener { onAdjustAttributionChanged(it) }
            Adjust.onCreate(adjustConfig)
            val attribution = Adjust.getAttribution()
            val str = StringCompareUtil.compareDecoded("", "") + attribution
            LogUtil.logDebug(LogUtil.TAG, str)
            adjustStarted = true
            if (attribution != null) {
                val callback = sdkCallback
                if (callback != null) {
                    pendingAdjustCallback = false
                    callback.onAdjustCallBack(true)
                    reportUserAttribution()
                } else {
                    pendingAdjustCallback = true
                }
            } else {
                startAttributionTimerAsync()
            }
            getApplication().registerActivityLifecycleCallbacks(ActivityTracker())
        }

    fun isMainProcess(context: Context): Boolean {
        val pid = Process.myPid()
        val activityManager = context.getSystemService(StringCompareUtil.compareDecoded("", "")) as ActivityManager
        val runningProcesses = activityManager.runningAppProcesses ?: return false
        for (process in runningProcesses) {
            if (process.pid == pid && context.packageName == process.processName) {
                return true
            }
        }
        return false
    }

    fun getAdjustCampaign(): String {
        val attribution = Adjust.getAttribution()
        if (attribution == null) {
            val str = StringCompareUtil.compareDecoded("", "")
            LogUtil.logDebug(LogUtil.TAG, str)
            return StringCompareUtil.compareDecoded("", "")
        }
        var campaign = attribution.campaign
        if (TextUtils.isEmpty(campaign)) campaign = StringCompareUtil.compareDecoded("", "")
        return campaign
    }

    fun getAdjustCreative(): String {
        val attribution = Adjust.getAttribution()
        if (attribution == null) {
            val str = StringCompareUtil.compareDecoded("", "")
            LogUtil.logDebug(LogUtil.TAG, str)
            return StringCompareUtil.compareDecoded("", "")
        }
        val creativeId = attribution.creative
        if (TextUtils.isEmpty(creativeId)) return StringCompareUtil.compareDecoded("", "")
        var creativeName = creativeId.substringBefore(
           StringCompareUtil.compareDecoded("", "")
        )
        if (TextUtils.isEmpty(creativeName)) creativeName = StringCompareUtil.compareDecoded("", "")
        return creativeName
    }

    // ==================== IAP ====================

    fun isPurchased(productId: String): Boolean {
        val purchased = PurchaseTracker.purchasedProducts
        if (!purchased.isEmpty()) {
            val it = purchased.iterator()
            while (it.hasNext()) {
                if (productId == it.next().product) {
                    return true
                }
            }
        }
        return false
    }

    fun showLoadingDialog() {
        try {
            currentActivityRef.get()?.let { act ->
                if (loadingDialog?.ownerActivity !== act) {
                    loadingDialog = LoadingDialog(act, R.style.loading_dialog)
                }
                val isShow = loadingDialog != null && loadingDialog!!.isShowing
                if (!isShow) {
                    loadingDialog?.show()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun dismissLoadingDialogAsync() {
        AppExecutors.runOnMainThread { dismissLoadingDialog() }
    }

    fun showLoadingDialogAsync() {
        AppExecutors.runOnMainThread { showLoadingDialog() }
    }

}
