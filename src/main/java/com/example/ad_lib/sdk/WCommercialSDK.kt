/*
 * Gives the host app one singleton entry point that forwards ads, vibration, sharing, Facebook
 * login, billing and Activity lifecycle events to AdSdk, AdController, PurchaseTracker and helper
 * objects. init must run first in the main process; registerSDKCallBack then stores the activity
 * and callback in AdSdk, rebuilds the AdController slot table and starts the ad providers. State
 * is shared through AdSdk fields (initialized, sdkCallback, sdkConfig, currentActivityRef) and
 * PreferenceStore prefs. Many methods check AdSdk.initialized and log and return early when it is
 * false.
 */
package com.example.ad_lib.sdk

import ad.config.RemoteConfigLoader
import ads.AdController
import ads.AdSdk
import ads.appopen.MobileAdsInitializer
import ads.facebook.FbLoginHelper
import ads.support.AdvertisingIdHolder
import ads.support.Analytics
import ads.support.JsonUtils
import ads.support.LogUtil
import ads.support.PreferenceStore
import ads.support.ShareHelper
import ads.support.VibrationHelper
import ad.splash.AdProvider
import app.adlisteners.AdNetworkManager
import app.billing.PurchaseTracker
import network.NetworkMonitor
import strings.StringCompareUtil

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils

import com.applovin.sdk.AppLovinSdk
import com.example.ad_lib.R
import com.example.ad_lib.sdk.bean.AdConfigBean
import com.example.ad_lib.sdk.bean.BusinessBean
import com.example.ad_lib.sdk.bean.FaceBookInfo
import com.example.ad_lib.sdk.enums.ErrorType
import com.example.ad_lib.sdk.enums.ShareMethod
import com.example.ad_lib.sdk.models.ProductInfo
import com.example.ad_lib.sdk.models.PurchaseInfo
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.ironsource.mediationsdk.IronSource

import java.lang.ref.SoftReference

import org.json.JSONException
import org.json.JSONObject

/** 对外暴露的统一入口 */
object WCommercialSDK {

    // ===== lifecycle / init =====
    fun init(application: Application) {
        // Only the main process runs AdSdk.init, so in other processes of the app
        // AdSdk.initialized is never set here and the guarded methods below log and return.
        if (AdSdk.isMainProcess(application)) {
            AdSdk.init(application)
        }
    }

    // ===== Callbacks =====
    fun registerSDKCallBack(activity: Activity, back: WCommercialSDKCallBack) {
        // Registration needs both the main process and a prior init; each failed check logs and
        // returns without storing the activity or callback.
        if (!AdSdk.isMainProcess(activity)) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            return
        }
        if (!AdSdk.initialized) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            return
        }
        // adsEnabled works as a one-shot latch: the first call that gets past this line sets it,
        // and every later call returns here, so the first activity and callback stay registered.
        if (AdSdk.adsEnabled) return

        AdSdk.adsEnabled = true
        // A SoftReference lets the activity be collected; shareMessage and loginFB read it back
        // and do nothing when get() returns null.
        AdSdk.currentActivityRef = SoftReference(activity)
        AdSdk.sdkCallback = back
        // Replays an attribution result that arrived before any callback existed: takeIf yields
        // null for false, so onAdjustCallBack(true) and the attribution report happen only when
        // the pending flag is true.
        AdSdk.pendingAdjustCallback.takeIf { it }?.let {
            back.onAdjustCallBack(true)
            AdSdk.reportUserAttribution()
        }

        // Likewise replays a remote-config result that is already available, passing whether an
        // online config exists and getOnlineConfig, which falls back to the asset cache.
        if (RemoteConfigLoader.resultPending) {
            AdSdk.sdkCallback?.onBMSConfigCallBack(
                RemoteConfigLoader.hasOnlineConfig, getOnlineConfig()
            )
        }

        // The Elvis operator calls loadConfig only when sdkConfig is null; its return value is
        // ignored, and the next line reads sdkConfig again, so registration continues only if the
        // field is non-null afterwards.
        AdSdk.sdkConfig ?: AdSdk.loadConfig()
        if (AdSdk.sdkConfig == null) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            return
        }

        // pending is the AdController.pendingAds map itself; each provider started below is stored
        // in it under its business name.
        val pending = AdController.pendingAds
        val config = AdSdk.sdkConfig!!
        // Clearing first makes each registration rebuild the slot table from scratch; put replaces
        // on an equal key, so the four puts leave four entries only if their keys differ.
        AdController.adSlots.clear()
        AdController.adSlots
            .put(
                StringCompareUtil.compareDecoded("", ""), AdConfigBean(
                    StringCompareUtil.compareDecoded("", ""),
                    StringCompareUtil.compareDecoded("", ""),
                    StringCompareUtil.compareDecoded("", ""), ""
                )
            )
        AdController.adSlots
            .put(
                StringCompareUtil.compareDecoded("", ""), AdConfigBean(
                    StringCompareUtil.compareDecoded("", ""),
                    StringCompareUtil.compareDecoded("", ""),
                    StringCompareUtil.compareDecoded("", ""), ""
                )
            )
        AdController.adSlots
            .put(
                StringCompareUtil.compareDecoded("", ""), AdConfigBean(
                    StringCompareUtil.compareDecoded("", ""),
                    StringCompareUtil.compareDecoded("", ""),
                    StringCompareUtil.compareDecoded("", ""), ""
                )
            )
        AdController.adSlots
            .put(
                StringCompareUtil.compareDecoded("", ""), AdConfigBean(
                    StringCompareUtil.compareDecoded("", ""),
                    StringCompareUtil.compareDecoded("", ""),
                    StringCompareUtil.compareDecoded("", ""), ""
                )
            )
        // Logs each slot's business and type for debugging.
        AdController.adSlots.forEach { (_, value) ->
            LogUtil.logDebug(
                LogUtil.TAG,
                StringCompareUtil.compareDecoded("", "") + value.business + StringCompareUtil.compareDecoded(
                    "", ""
                ) + value.type + "]"
            )
        }

        // Three businesses are listed, and only the first carries an app key, taken from the
        // config with whitespace trimmed; the other two get an empty key.
        arrayOf(
            BusinessBean(
                StringCompareUtil.compareDecoded("", ""),
                config.isAppKey.trim()
            ),
            BusinessBean(
                StringCompareUtil.compareDecoded("", ""), ""
            ),
            BusinessBean(
                StringCompareUtil.compareDecoded("", ""), ""
            )
        ).forEach { bean ->
            val ad: AdProvider? = when (bean.name) {
                // A name matching neither branch maps to null, and the safe calls below then skip
                // both loading and recording for that bean.
                StringCompareUtil.compareDecoded("", "") -> AdNetworkManager
                StringCompareUtil.compareDecoded("", "") -> MobileAdsInitializer
                else -> null
            }
            // loadAd is called before the provider is recorded, so pending holds only providers
            // whose loading was started with this activity.
            ad?.loadAd(activity, bean.appKey)
            ad?.let { provider -> pending[bean.name] = provider }
        }
    }

    // ===== Ads =====
    fun showBannerAd() {
        // The no-argument overload logs and delegates with position 0.
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
        AdSdk.scheduleBannerShow(0)
    }

    fun showBannerAd(position: Int) {
        AdSdk.scheduleBannerShow(position)
    }

    fun hideBannerAd() {
        AdSdk.hideBannerAsync()
    }

    fun showInterAd() {
        AdSdk.showInterstitialAd()
    }

    fun requestReview(activity: Activity) {
        AdSdk.requestReviewAsync(activity)
    }

    fun showRewardAd() {
        AdSdk.showRewardedVideo()
    }

    // ===== Vibration =====
    fun vibrate(pattern: LongArray, repeat: Int) {
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
        // Vibration needs the Application held by AdSdk, so it is refused before init.
        if (!AdSdk.initialized) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            return
        }
        VibrationHelper.vibrate(AdSdk.getApplication(), pattern, repeat)
    }

    fun vibrate(duration: Long) {
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
        if (!AdSdk.initialized) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            return
        }
        VibrationHelper.vibrate(AdSdk.getApplication(), duration)
    }

    fun vibrateCancel() {
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
        if (!AdSdk.initialized) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            return
        }
        VibrationHelper.cancel(AdSdk.getApplication())
    }

    // ===== Getters =====
    fun getGaId(): String? {
        // Returns an empty string rather than null when the SDK is not initialized.
        if (!AdSdk.initialized) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            return ""
        }
        // The in-memory id is filled lazily from prefs; if prefs lack the key, getString gives
        // null, null is stored and returned, and the next call tries prefs again because
        // isEmpty(null) is true.
        if (TextUtils.isEmpty(AdvertisingIdHolder.advertisingId)) {
            AdvertisingIdHolder.advertisingId = PreferenceStore.getInstance().prefs
                .getString(StringCompareUtil.compareDecoded("", ""), null)
        }
        return AdvertisingIdHolder.advertisingId
    }

    fun getProductList(): List<ProductInfo> = PurchaseTracker.fetchedProducts

    /**
     * Facebook info is kept as JSON in prefs; a missing or empty string returns null, and
     * malformed JSON is caught and also returns null.
     */
    fun getFaceBookInfo(): FaceBookInfo? {
        val sp = PreferenceStore.getInstance().prefs
        val json = sp.getString(StringCompareUtil.compareDecoded("", ""), null)
        return json?.takeIf { it.isNotEmpty() }?.let {
            try {
                // Shared Gson instance is created lazily on first use
                val gson = synchronized(JsonUtils::class.java) {
                    // The null check runs inside the lock on the JsonUtils class, so concurrent
                    // first calls create only one Gson.
                    if (JsonUtils.gson == null) {
                        JsonUtils.gson = GsonBuilder().create()
                    }
                    JsonUtils.gson
                }
                gson.fromJson(it, FaceBookInfo::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }
    }

    fun getSDKVersionName(context: Context): String =
        context.getString(R.string.wonder_os_google_version)

    /**
     * Builds a new list with pending products first, then purchased ones; addAll copies the
     * elements, so changing the result leaves the tracker's lists untouched.
     */
    fun getPurchaseInfoList(): List<PurchaseInfo> {
        val list = mutableListOf<PurchaseInfo>()
        PurchaseTracker.pendingProducts.takeIf { it.isNotEmpty() }?.let { list.addAll(it) }
        PurchaseTracker.purchasedProducts.takeIf { it.isNotEmpty() }?.let { list.addAll(it) }
        return list
    }

    fun getOnlineConfig(): String? {
        val config = RemoteConfigLoader.onlineConfig
        // The online config wins unless it is null or empty; the asset cache returned instead may
        // itself be null.
        return if (config.isNullOrEmpty()) RemoteConfigLoader.assetJsonCache else config
    }

    fun getUserPropertyCreative(): String = AdSdk.getAdjustCreative()

    fun getUserPropertyCampaign(): String = AdSdk.getAdjustCampaign()

    fun isSplashAdDisable(): Boolean = PreferenceStore.getInstance().prefs
        .getBoolean(StringCompareUtil.compareDecoded("", ""), false)

    /**
     * Each product has its own flag, keyed by a fixed prefix plus productId; an absent key reads
     * as false.
     */
    fun isNonConsumablePurchased(productId: String): Boolean {
        return PreferenceStore.getInstance().prefs
            .getBoolean(StringCompareUtil.compareDecoded("", "") + productId, false)
    }

    fun isSubscribeValid(productId: String): Boolean {
        return AdSdk.isPurchased(productId)
    }

    // ===== Setters / Actions =====
    fun setSplashAdDisable(disable: Boolean) {
        // The flag value is passed before the key, in the order PreferenceStore.putBoolean is
        // called with here.
        PreferenceStore.getInstance().putBoolean(
            disable, StringCompareUtil.compareDecoded("", "")
        )
    }

    fun setOpenLog(open: Boolean) {
        AdSdk.debugEnabled = open
    }

    fun showMediationDebugger() {
        AppLovinSdk.getInstance(AdSdk.getApplication()).showMediationDebugger()
    }

    fun initFirebaseMessage(activity: Activity, intent: Intent) =
        AdSdk.handleLaunchIntent(activity, intent)

    fun requestFCMToken() = AdSdk.fetchFcmToken(true)

    fun shareMessage(title: String, content: String, method: ShareMethod) {
        if (!AdSdk.initialized) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            return
        }
        // If the activity from registration is gone, or was never registered, nothing is shared
        // and no callback fires.
        val activity = AdSdk.currentActivityRef.get() ?: return
        ShareHelper.shareContent(activity, title, content, method)
    }

    // ===== Facebook =====
    fun loginFB() {
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
        if (!AdSdk.initialized) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            return
        }
        val activity = AdSdk.currentActivityRef.get() ?: return
        FbLoginHelper.loginWithFacebook(activity)
    }

    // ===== Billing =====
    fun purchase(activity: Activity, productId: String) {
        // The loading dialog is shown before the billing check; the else branch dismisses it
        // before reporting failure.
        AdSdk.showLoadingDialogAsync()
        if (PurchaseTracker.billingEnabled) {
            PurchaseTracker.currentProductId = productId
            val billing = PurchaseTracker.billing
            // When analytics is enabled, a purchase event carrying the product id is tracked; if
            // no analytics instance exists yet, one is created from the loaded config's thConfig,
            // and the enabled flag is read again before tracking.
            if (Analytics.analyticsEnabled) {
                val properties = JSONObject().apply {
                    try {
                        put(StringCompareUtil.compareDecoded("", ""), productId)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                if (Analytics.analyticsSdk == null) {
                    AdSdk.loadConfig()?.thConfig?.let {
                        Analytics.initAnalytics(AdSdk.getApplication(), it)
                    }
                }
                (if (Analytics.analyticsEnabled) Analytics.analyticsSdk else null)
                    ?.track(
                        StringCompareUtil.compareDecoded("", ""), properties
                    )
            }
            // With a null billing object no purchase flow starts, but verifyInstalledApps still
            // runs.
            billing?.launchPurchase(activity, productId)
            PurchaseTracker.verifyInstalledApps()
        } else {
            AdSdk.dismissLoadingDialogAsync()
            // Disabled billing is reported as code 999999 with PRODUCT_NOT_EXIST; nothing is
            // reported if no callback is registered.
            AdSdk.sdkCallback?.onPurchaseFail(
                productId, 999999, ErrorType.PRODUCT_NOT_EXIST.toString(),
                StringCompareUtil.compareDecoded("", "")
            )
        }
    }

    /**
     * Same path as purchase, but without showing a loading dialog and without an analytics event.
     */
    fun subscribe(activity: Activity, productId: String) {
        if (PurchaseTracker.billingEnabled) {
            PurchaseTracker.currentProductId = productId
            val billing = PurchaseTracker.billing
            billing?.launchSubscribe(activity, productId)
            PurchaseTracker.verifyInstalledApps()
        } else {
            AdSdk.dismissLoadingDialogAsync()
            AdSdk.sdkCallback?.onPurchaseFail(
                productId, 999999, ErrorType.PRODUCT_NOT_EXIST.toString(),
                StringCompareUtil.compareDecoded("", "")
            )
        }
    }

    // ===== Lifecycle forward =====
    fun onResume(activity: Activity) = IronSource.onResume(activity)

    /**
     * Paired with onResume; both forward the host activity's lifecycle to IronSource.
     */
    fun onPause(activity: Activity) = IronSource.onPause(activity)

    /**
     * Cancels the attribution timer, ends the billing connection only when a client exists and is
     * ready, then unregisters the network monitor.
     */
    fun onDestroy() {
        AdSdk.attributionTimer?.cancel()
        if (PurchaseTracker.billingEnabled) {
            val billing = PurchaseTracker.billing!!
            val client = billing.billingClient
            if (client != null && client.isReady) {
                billing.logStatus(StringCompareUtil.compareDecoded("", ""))
                billing.billingClient.endConnection()
            }
        }
        NetworkMonitor.unregister()
    }

    fun onActivityResult(requestCode: Int, res: Int, data: Intent?) {
        // Both Facebook-related callback managers may be null and are then skipped; the result is
        // offered to each before the share check below.
        FbLoginHelper.callbackManager?.onActivityResult(requestCode, res, data)
        ShareHelper.callbackManager?.onActivityResult(requestCode, res, data)
        // Request code 999999 is treated as a finished share: the callback always receives success
        // true with null, whatever res is, and res is only logged.
        if (requestCode == 999999) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + res)
            AdSdk.sdkCallback?.onShareCallBack(true, null)

            val shareMethodCode = ShareHelper.shareMethodCode
            // Tracks the share method code as an event, with the same lazy analytics setup and
            // second enabled check as in purchase.
            if (Analytics.analyticsEnabled) {
                val properties = JSONObject().apply {
                    try {
                        put(
                            StringCompareUtil.compareDecoded(
                                "", ""
                            ), shareMethodCode
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                if (Analytics.analyticsSdk == null) {
                    AdSdk.loadConfig()?.thConfig?.let {
                        Analytics.initAnalytics(AdSdk.getApplication(), it)
                    }
                }
                (if (Analytics.analyticsEnabled) Analytics.analyticsSdk else null)
                    ?.track(
                        StringCompareUtil.compareDecoded("", ""), properties
                    )
            }
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Only request code 999 is handled, and only by logging; an empty grantResults, as when
        // the request is interrupted, counts as denial.
        if (999 == requestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            } else {
                LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            }
        }
    }
}
