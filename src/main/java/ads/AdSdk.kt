/*
 * Holds the ad SDK's process-wide state in one singleton and drives it from there. init runs once:
 * it reads the config asset, checks the app against a list of identifiers, then starts analytics,
 * mobile ads, the splash lifecycle observer and, when the config asks for purchases, a billing
 * client. Interstitial and reward requests are debounced to one per 800 ms, interstitials also
 * pass remote rules, and both then try the configured slots on the main thread, first through
 * AdManager and then through AdController's pending loads, reporting failure to sdkCallback and
 * analytics. Adjust attribution feeds the same callback and the splash flow, guarded by a
 * countdown timer.
 */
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
import android.content.pm.PackageManager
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
        /**
         * Chooses the Adjust log level in initAdjust: DEBUG when true, SUPRESS otherwise.
         */
        var debugEnabled = false
        /**
         * Filled by loadConfig from the config asset; once it is non-null, loadConfig returns it
         * without reading the asset or running the identifier check again.
         */
        var sdkConfig: SDKConfig? = null
        /**
         * Set before any other init work, so a second init call returns at once even when the
         * first one threw or stopped early.
         */
        var initialized = false
        /**
         * lateinit, so getApplication throws UninitializedPropertyAccessException if any method
         * reaches it before init has assigned it.
         */
        lateinit var appInstance: Application
        /**
         * Gates showInterstitialAd, showRewardedVideo, scheduleBannerShow and hideBannerAsync; it
         * is read in this object but never assigned here.
         */
        var adsEnabled = false
        /**
         * The host's listener; every report in this object goes through a null check or a safe
         * call, so while it is null, results are dropped silently.
         */
        @JvmField var sdkCallback: WCommercialSDKCallBack? = null
        var adjustStarted = false
        /**
         * True when initAdjust found an attribution already present but had no callback to tell,
         * so the report still has to be delivered once a callback is registered.
         */
        var pendingAdjustCallback = false
        /**
         * When true, onAdjustAttributionChanged neither tells the host nor starts the waiting
         * splash load; startAttributionTimer resets it to false.
         */
        @JvmField var attributionTimedOut = false
        /**
         * At most one timer runs at a time, because startAttributionTimer cancels the old one
         * before it replaces it.
         */
        @JvmField var attributionTimer: AdjustCountDownTimer? = null
        /**
         * Time in milliseconds of the last reward request that got past the 800 ms debounce;
         * requests that are refused later, for example because ads are disabled, still update it.
         */
        var lastRewardShowTime = 0L
        var pendingIntent: Intent? = null
        var lastInterstitialShowTime = 0L
        var foolList: ArrayList<String>? = null
        /**
         * Reused while it belongs to the current activity; showLoadingDialog builds a new one
         * whenever the activity changes.
         */
        var loadingDialog: LoadingDialog? = null
        /**
         * Soft reference, so the activity can still be reclaimed; while the referent is null,
         * showLoadingDialog does nothing.
         */
        var currentActivityRef: SoftReference<Activity?> = SoftReference(null)


        /**
         * Order matters: appInstance is set before loadConfig, because reading the asset goes
         * through getApplication. If loadConfig throws because no identifier matched, the
         * exception leaves init with initialized already true and nothing else started.
         */
        fun init(application: Application) {
            if (initialized) return
            System.currentTimeMillis()
            initialized = true
            appInstance = application

            val scope = CoroutineScope(Dispatchers.IO)
            // The advertising-id fetch runs on the IO dispatcher in parallel with the rest of
            // init, so nothing below waits for it.
            scope.launch(Dispatchers.IO, block = AdvertisingIdFetcher(getApplication(), null) as suspend CoroutineScope.() -> Unit)

            loadConfig()
            val sdkConfig = sdkConfig
            // A missing or unparsable config stops init here, after only the ad-id fetch has
            // started: analytics, mobile ads, the splash observer, billing and the counter reset
            // are all skipped.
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
            
                // Runs before the auto-track check below, which reads Analytics.analyticsEnabled
                // and so depends on this call having set up analytics first.
                Analytics.initAnalytics(getApplication(), thConfig)

            // 启用自动 SDK 事件追踪
            if (Analytics.analyticsEnabled) {
                TDAnalytics.enableAutoTrack(34)
            }

            MobileAdsInitializer.initialize(getApplication())
            // SplashManager observes the whole process lifecycle rather than a single activity, so
            // its callbacks fire when the app as a whole moves between foreground and background.
            ProcessLifecycleOwner.get().lifecycle.addObserver(SplashManager)
            val gpConfig = sdkConfig.gpConfig
            if (gpConfig == null) {
                val message = StringCompareUtil.compareDecoded("", "")
                LogUtil.logDebug(StringCompareUtil.compareDecoded("", ""), message)
            } else if (!PurchaseTracker.billingEnabled) {
                if (!gpConfig.isNeedPurchase) {
                    val message = StringCompareUtil.compareDecoded("", "")
                    LogUtil.logDebug(StringCompareUtil.compareDecoded("", ""), message)
                } else {
                    // Each configured product adds its trimmed dollar price to
                    // PurchaseTracker.productPrices and its trimmed id to the list the billing
                    // client will query; a null id list just leaves the matching list empty.
                    val consumableIdList: ArrayList<String> = ArrayList<String>()
                    val consumableIds = gpConfig.consumableIds
                    if (consumableIds != null) {
                        val iterator = consumableIds.iterator()
                        while (iterator.hasNext()) {
                            val product = iterator.next()
                            PurchaseTracker.productPrices.put(
                                product.productId,
                                product.dollar_price.trim()
                            )
                            consumableIdList.add(product.productId.trim())
                        }
                    }
                    val nonConsumableIdList: ArrayList<String> = ArrayList<String>()
                    val nonConsumableIds = gpConfig.nonConsumableIds
                    if (nonConsumableIds != null) {
                        val iterator = nonConsumableIds.iterator()
                        while (iterator.hasNext()) {
                            val product = iterator.next()
                            PurchaseTracker.productPrices.put(
                                product.productId,
                                product.dollar_price.trim()
                            )
                            nonConsumableIdList.add(product.productId.trim())
                        }
                    }
                    // With no consumable and no non-consumable ids, a fixed key is marked true in
                    // skuPriceMap; subscriptions get the same treatment below, each checked on its
                    // own.
                    if (consumableIdList.isEmpty() && nonConsumableIdList.isEmpty()) {
                        PurchaseTracker.skuPriceMap.put(StringCompareUtil.compareDecoded("", ""), true)
                    }
                    val subscribeIdList: ArrayList<String> = ArrayList<String>()
                    val subscribeIds = gpConfig.subscribeIds
                    if (subscribeIds != null) {
                        val iterator = subscribeIds.iterator()
                        while (iterator.hasNext()) {
                            val product = iterator.next()
                            PurchaseTracker.productPrices.put(
                                product.productId,
                                product.dollar_price.trim()
                            )
                            subscribeIdList.add(product.productId.trim())
                        }
                    }
                    if (subscribeIdList.isEmpty()) {
                        PurchaseTracker.skuPriceMap.put(StringCompareUtil.compareDecoded("", ""), true)
                    }
                    // The license key is trimmed when present and passed on as null otherwise;
                    // with auto-acknowledge and auto-consume turned on, the client finishes
                    // purchases itself instead of waiting for the host.
                    val client = BillingClient2(
                        application,
                        gpConfig.license_key?.let { it.trim() }).apply {
                        consumableSkus = consumableIdList
                        nonConsumableSkus = nonConsumableIdList
                        subscriptionSkus = subscribeIdList
                        autoAcknowledge = true
                        autoConsume = true
                        verboseLogging = true
                    }
                    val billing = client.build()
                    PurchaseTracker.billing = billing
                    // The fail handler is given only the non-consumable ids, so it can treat those
                    // products differently from consumables and subscriptions.
                    billing.failHandler = PurchaseFailHandler(nonConsumableIdList)
                    // Set last, after PurchaseTracker.billing is assigned, so any code that checks
                    // this flag finds the client already in place.
                    PurchaseTracker.billingEnabled = true
                }
            }
            // The reset and the remote-config fetch run on the background executor, so init
            // returns before either one has finished.
            AppExecutors.executor.execute {
                resetCounters()
            }

        }

        /**
         * Zeroes two stored integer counters, one of them the interstitial show count that
         * showInterstitialAd compares with maxShowCount, and then fetches remote config. Because
         * init calls this once per process, a cap of 3 allows three interstitials after each
         * launch.
         */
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

        /**
         * The showCallback flag decides whether the host hears the result;
         * requestNotificationPermission passes false, so there the token is fetched but not
         * reported.
         */
        fun fetchFcmToken(showCallback: Boolean) {
            FirebaseMessaging.getInstance()
                .token.addOnCompleteListener { task ->
                    handleFcmToken(showCallback, task)
                }
        }

        /**
         * Runs on completion of the token task; on failure it reports false, a null token and the
         * exception message, and on success true, the token and a null message, and each report is
         * made only when showCallback is true.
         */
        fun handleFcmToken(showCallback: Boolean, task: Task<*>) {
            if (!task.isSuccessful) {
                LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + task.getException())
                if (showCallback) {
                    val callback = sdkCallback
                    if (callback != null) {
                        val exception: Exception? = task.getException()
                        callback.onFCMTokenCallBack(false, null, exception?.message)
                    }
                }
                return
            }
            val token = task.result as String
            if (showCallback) {
                val callback = sdkCallback
                if (callback != null) {
                    callback.onFCMTokenCallBack(true, token, null)
                }
            }
        }

        /**
         * Reads the asset line by line and joins the lines without separators, which is enough for
         * JSON. On IOException the partial text is parsed, and empty text gives a null config. The
         * Gson instance is created lazily under a lock on JsonUtils and shared. The identifier
         * list is rebuilt from eight fixed entries plus the config's non-empty, trimmed,
         * de-duplicated fool entries, and the first entry that FoolTools.isFool accepts ends the
         * search.
         */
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
                val json = sb.toString()
                var config: SDKConfig? = null
                try {
                    val gson: Gson? = synchronized(JsonUtils::class.java) {
                        if (JsonUtils.gson == null) {
                            JsonUtils.gson = GsonBuilder().create()
                        }
                        JsonUtils.gson
                    }
                    config = gson?.fromJson(json, SDKConfig::class.java)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
                // Stored before the identifier check below, so a parsed config stays cached even
                // when that check throws.
                sdkConfig = config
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
                    // When no entry matches, an IllegalArgumentException is thrown; loadConfig
                    // does not catch it, so it reaches whoever called it, including init and the
                    // analytics fallback in the play sequences.
                    if (!b) {
                        throw IllegalArgumentException(StringCompareUtil.compareDecoded("", ""))
                    } else {
                        val message = StringCompareUtil.compareDecoded("", "")
                        LogUtil.logDebug(LogUtil.TAG, message)
                    }
                }
                return sdkConfig
            } else {
                return localSdkConfig
            }
        }

        /**
         * The token is fetched first, silently; the runtime permission is asked for only on API 33
         * (TIRAMISU) and above and only while not granted, with request code 999 passed through to
         * the activity's permission result.
         */
        fun requestNotificationPermission(activity: Activity) {
            if (activity.isDestroyed) {
                return
            }
            fetchFcmToken(false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(activity,
                    StringCompareUtil.compareDecoded("", "")
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(StringCompareUtil.compareDecoded("", "")),
                    999
                )
            }
        }

        /**
         * The flag is cleared after the new timer starts, so this fresh wait starts out as not
         * timed out.
         */
        fun startAttributionTimer() {
            attributionTimer?.cancel()
            attributionTimer = AdjustCountDownTimer().apply { start() }
            attributionTimedOut = false
        }


        /**
         * Runs on the main thread after showInterstitialAd's checks. Slots are parsed from the
         * asset config when remote config has not supplied them. The first pass walks the slots in
         * order, skips one fixed slot name and dispatches the first one AdManager reports ready.
         * Only if none is ready, a second pass, which skips no name, shows the first slot whose
         * business has a ready pending load. Example: for slots [a, b] with only b ready in
         * AdManager, b is dispatched and the second pass never runs.
         */
        fun playInterstitialSequence() {
            val pendingAds = AdController.pendingAds
            if (RemoteConfigLoader.interstitialSlots == null) {
                RemoteConfigLoader.parseInterstitialSlots(RemoteConfigLoader.loadAssetConfig())
            }
            var played = false
            val slots = RemoteConfigLoader.interstitialSlots
            if (slots != null && !slots.isEmpty()) {
                for (key in slots) {
                    val slotId = AdTypeMapper.typeName(key)
                    if (StringCompareUtil.compareDecoded("", "") == slotId) {
                        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + slotId + StringCompareUtil.compareDecoded("", ""))
                        continue
                    }
                    if (AdManager.isReady(slotId)) {
                        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + slotId + StringCompareUtil.compareDecoded("", ""))
                        AdManager.dispatchResult(slotId, StringCompareUtil.compareDecoded("", ""))
                        played = true
                    } else {
                        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + slotId + StringCompareUtil.compareDecoded("", ""))
                    }
                    if (played) break
                }
                if (!played) {
                    for (key in slots) {
                        val slotId = AdTypeMapper.typeName(key)
                        val slot = AdController.adSlots[slotId]
                        if (pendingAds.containsKey(slot?.business)) {
                            val load = pendingAds[slot?.business]
                            if (load?.isReady() == true) {
                                LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + slotId + StringCompareUtil.compareDecoded("", ""))
                                AdManager.showAd(slotId, StringCompareUtil.compareDecoded("", ""))
                                played = true
                            }
                        }
                        if (played) break
                    }
                }
                // Nothing played: the host gets onInterstitialShowFail, analytics gets a
                // show-failed event with ad type 2, and the loading dialog opened by
                // showInterstitialAd is closed.
                if (!played) {
                    val str = StringCompareUtil.compareDecoded("", "")
                    LogUtil.logDebug(LogUtil.TAG, str)
                    sdkCallback?.onInterstitialShowFail(str)
                    val failEvent = AdEvent.SHOW_FAILED
                    val adType: Int = 2
                    if (Analytics.analyticsEnabled) {
                        val props = JSONObject()
                        try {
                            // The event is tracked only when SHOW_FAILED's ordinal is 5; if
                            // analytics has no SDK object yet, the config is loaded again and
                            // analytics is initialised before the event is tracked.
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
                // An empty or missing slot list fails the same way as a pass in which no slot was
                // ready.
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
            // Runs on every path, whether an ad was played or not.
            AdController.checkAvailable()
        }

        /**
         * Same two-pass walk as playInterstitialSequence, but over the reward slots, with reward
         * callbacks and ad type 1 in the failure event.
         */
        fun playRewardSequence() {
            val pendingAds = AdController.pendingAds
            if (RemoteConfigLoader.rewardSlots == null) {
                RemoteConfigLoader.parseRewardSlots(RemoteConfigLoader.loadAssetConfig())
            }
            var played = false
            val slots = RemoteConfigLoader.rewardSlots
            if (slots != null && !slots.isEmpty()) {
                for (key in slots) {
                    val slotId = AdTypeMapper.typeName(key)
                    if (StringCompareUtil.compareDecoded("", "") == slotId) {
                        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + slotId + StringCompareUtil.compareDecoded("", ""))
                        continue
                    }
                    if (AdManager.isReady(slotId)) {
                        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + slotId + StringCompareUtil.compareDecoded("", ""))
                        AdManager.dispatchResult(slotId, StringCompareUtil.compareDecoded("", ""))
                        played = true
                    } else {
                        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + slotId + StringCompareUtil.compareDecoded("", ""))
                    }
                    if (played) break
                }
                if (!played) {
                    for (key in slots) {
                        val slotId = AdTypeMapper.typeName(key)
                        val slot = AdController.adSlots[slotId]
                        if (pendingAds.containsKey(slot?.business)) {
                            val load = pendingAds[slot?.business]
                            if (load?.isReady() == true) {
                                LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + slotId + StringCompareUtil.compareDecoded("", ""))
                                AdManager.showAd(slotId, StringCompareUtil.compareDecoded("", ""))
                                played = true
                            }
                        }
                        if (played) break
                    }
                }
                // Reward failure: onRewardVideoShowFail goes to the host, analytics gets ad type
                // 1, and the dialog opened by showRewardedVideo is closed.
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
                // No reward slots configured: the same failure report as when none of the slots
                // could play.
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

        /**
         * Requests less than 800 ms apart are dropped with only a log line and no callback; the
         * timestamp is set before the rule checks, so a refused request still starts a new window.
         */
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
            // The request index is raised and stored on every call that gets past the debounce,
            // including calls refused later, so refused requests still count toward startAfter and
            // interval.
            val interIndex = PreferenceStore.getInstance()
                .prefs.getInt(StringCompareUtil.compareDecoded("", ""), 0) + 1
            PreferenceStore.getInstance().putInt(interIndex, StringCompareUtil.compareDecoded("", ""))
            if (adsEnabled) {
                if (RemoteConfigLoader.interstitialRules == null) {
                    RemoteConfigLoader.parseInterstitialRules(RemoteConfigLoader.loadAssetConfig())
                }
                val rules = RemoteConfigLoader.interstitialRules
                // The rules are read as [switch, startAfter, interval, maxShowCount]; fewer than
                // four values means a failure report and no ad.
                if (rules == null || rules.size < 4) {
                    val str = StringCompareUtil.compareDecoded("", "")
                    sdkCallback?.onInterstitialShowFail(str)
                    Analytics.trackTypedEvent(AdEvent.SHOW_FAILED, 2)
                    LogUtil.logDebug(LogUtil.TAG, str)
                } else {
                    val showSwitch = rules[0]
                    val startAfter = rules[1]
                    val interval = rules[2]
                    val maxShowCount = rules[3]
                    if (showSwitch == 0) {
                        val str = StringCompareUtil.compareDecoded("", "")
                        sdkCallback?.onInterstitialShowFail(str)
                        StringCompareUtil.compareDecoded("", "")
                        Analytics.trackTypedEvent(AdEvent.SHOW_FAILED, 2)
                        LogUtil.logDebug(LogUtil.TAG, str)
                    } else {
                        var pass = true
                        // A startAfter of 0 disables this check. With startAfter 3, requests 1 and
                        // 2 are refused.
                        if (startAfter != 0 && interIndex < startAfter) {
                            val str = StringCompareUtil.compareDecoded("", "") + interIndex +
                                    StringCompareUtil.compareDecoded("", "") + startAfter
                            sdkCallback?.onInterstitialShowFail(str)
                            StringCompareUtil.compareDecoded("", "")
                            Analytics.trackTypedEvent(AdEvent.SHOW_FAILED, 2)
                            LogUtil.logDebug(LogUtil.TAG, str)
                            pass = false
                        }
                        if (pass && interval != 0) {
                            // An interval of 0 skips this check and so avoids a division by zero.
                            // With startAfter 3 and interval 2, request 3 gives 0 and passes,
                            // request 4 gives 1 and fails, and request 5 passes.
                            val remainder = (interIndex - startAfter) % interval
                            if (remainder != 0) {
                                val str = StringCompareUtil.compareDecoded("", "") + remainder +
                                        StringCompareUtil.compareDecoded("", "") + interval
                                sdkCallback?.onInterstitialShowFail(str)
                                StringCompareUtil.compareDecoded("", "")
                                Analytics.trackTypedEvent(AdEvent.SHOW_FAILED, 2)
                                LogUtil.logDebug(LogUtil.TAG, str)
                                pass = false
                            }
                        }
                        if (pass && maxShowCount != 0) {
                            // This reads the stored show count, which this method does not raise;
                            // the count is zeroed by resetCounters.
                            val showCount = PreferenceStore.getInstance()
                                .prefs.getInt(PreferenceStore.interstitialCountKey, 0)
                            if (showCount >= maxShowCount) {
                                val str = StringCompareUtil.compareDecoded("", "")
                                sdkCallback?.onInterstitialShowFail(str)
                                StringCompareUtil.compareDecoded("", "")
                                Analytics.trackTypedEvent(AdEvent.SHOW_FAILED, 2)
                                LogUtil.logDebug(LogUtil.TAG, str)
                                pass = false
                            }
                        }
                        if (pass) {
                            // The dialog is posted before the sequence, and both go through the
                            // main-thread queue, so the dialog is up before the slot walk starts.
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

        /**
         * Unlike interstitials there are no rules: past the 800 ms debounce, only adsEnabled
         * decides whether the reward sequence runs or a failure is reported.
         */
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

        /**
         * Position and the showing flag are recorded before any attempt, so they stay set even
         * when the banner fails. AdManager's ready banner is tried first, then AdNetworkManager,
         * and otherwise the host gets onBannerShowFail.
         */
        fun showBanner(position: Int) {
            AdController.bannerPosition = position
            AdController.bannerShowing = true
            if (AdManager.isReady(StringCompareUtil.compareDecoded("", ""))) {
                LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
                AdManager.dispatchResult(StringCompareUtil.compareDecoded("", ""), StringCompareUtil.compareDecoded("", ""))
                return
            }
            if (AdNetworkManager.isReady()) {
                LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
                AdManager.showAd(StringCompareUtil.compareDecoded("", ""), StringCompareUtil.compareDecoded("", ""))
                return
            }
            val message = StringCompareUtil.compareDecoded("", "")
            LogUtil.logDebug(LogUtil.TAG, message)
            sdkCallback?.onBannerShowFail(message)
        }

        fun startAttributionTimerAsync() {
            AppExecutors.runOnMainThread { startAttributionTimer() }
        }

        /**
         * Throws if init has not yet set appInstance.
         */
        fun getApplication(): Application {
            return appInstance
        }



    /**
     * With ads disabled the request is dropped without any callback, so the host hears nothing
     * back.
     */
    fun scheduleBannerShow(position: Int){
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            if (adsEnabled) {
                AppExecutors.runOnMainThread { showBanner(position) }
            }
        }


        /**
         * The permission request waits 1800 ms on the main handler; if the activity is destroyed
         * by then, requestNotificationPermission returns early.
         */
        fun handleLaunchIntent(activity: Activity, intent: Intent) {
            pendingIntent = intent
            AppExecutors.mainHandler.postDelayed({
                requestNotificationPermission(activity)
            }, 1800)
        }


        /**
         * The timer is cancelled first, so a late timeout cannot follow a report. Only when the
         * wait has not timed out is the host told true and a splash that was waiting loaded, with
         * the waiting flag cleared before the load so it happens once. User attribution is
         * reported in every case.
         */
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
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + attribution)
        }

        fun requestReviewAsync(activity: Activity) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            // Posted to the main thread because ReviewHelper works with the activity's UI.
            AppExecutors.runOnMainThread { requestReview(activity) }
        }

        fun requestReview(activity: Activity) {
            ReviewHelper.requestReview(activity)
        }

        fun hideBanner() {
            AdController.removeBanner()
        }

        /**
         * Like scheduleBannerShow, this does nothing and sends no callback while ads are disabled.
         */
        fun hideBannerAsync() {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            if (adsEnabled) {
                AppExecutors.runOnMainThread { hideBanner() }
            }
        }

        /**
         * Sends the Adjust campaign, creative and adid to analytics as set-once user properties,
         * at most once per install, guarded by a stored boolean that is written when the
         * properties are built; an empty adid is left out.
         */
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

        /**
         * Runs once per process and needs sdkConfig. An attribution already known right after
         * start is reported now, or marked pending if no callback is registered yet; otherwise the
         * countdown timer starts on the main thread. The activity tracker is registered only on a
         * successful start, because adjustStarted blocks any later call.
         */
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

    /**
     * True only when a running process has this pid and a name equal to the package name; a null
     * process list gives false.
     */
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

    /**
     * Falls back to a fixed value both when there is no attribution and when the campaign is
     * empty.
     */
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

    /**
     * Keeps the creative text before the first separator; Kotlin's substringBefore returns the
     * whole string when the separator is absent. An empty result, as when the creative starts with
     * the separator, falls back to a fixed value.
     */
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
        // Linear scan comparing each purchase's product with productId; an empty list gives false.
        val purchased = PurchaseTracker.purchasedProducts
        if (!purchased.isEmpty()) {
            val iterator = purchased.iterator()
            while (iterator.hasNext()) {
                if (productId == iterator.next().product) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The dialog is rebuilt whenever its owner is not this exact activity (checked by identity)
     * and shown only if not already showing; any exception while building or showing it is printed
     * and swallowed.
     */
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

    /**
     * Posted to the main thread, so callers on any thread can close the dialog.
     */
    @JvmStatic
    fun dismissLoadingDialogAsync() {
        AppExecutors.runOnMainThread { dismissLoadingDialog() }
    }

    fun showLoadingDialogAsync() {
        AppExecutors.runOnMainThread { showLoadingDialog() }
    }

}
