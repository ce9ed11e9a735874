/*
 * Implements the SDK's host callback by printing each call with its arguments under one fixed
 * prefix, so a run's console output shows which events the SDK raised and in what order. It keeps
 * no state and returns nothing to the SDK, so it never changes what the SDK does next.
 */
package com.example.host

import com.example.ad_lib.sdk.WCommercialSDKCallBack
import com.example.ad_lib.sdk.bean.FaceBookInfo
import com.example.ad_lib.sdk.enums.ProductType
import com.example.ad_lib.sdk.models.ProductInfo
import com.example.ad_lib.sdk.models.PurchaseInfo

/** The host's callback: prints every call the SDK makes. */
class PrintingCallback : WCommercialSDKCallBack {
    /**
     * Every override routes through this one helper, so changing the prefix or the output target
     * here changes it for all callbacks at once.
     */
    private fun say(s: String) = println("[sdk → host] $s")
    override fun onBMSConfigCallBack(success: Boolean, config: String?) = say("onBMSConfigCallBack($success, $config)")
    override fun onFCMTokenCallBack(success: Boolean, token: String?, codeMsg: String?) = say("onFCMTokenCallBack($success, $token, $codeMsg)")
    override fun onShareCallBack(shareStatus: Boolean, msg: String?) = say("onShareCallBack($shareStatus, $msg)")
    override fun onReviewTriggerFail(msg: String) = say("onReviewTriggerFail($msg)")
    override fun onAdjustCallBack(result: Boolean) = say("onAdjustCallBack($result)")
    override fun onFbSuccess(loginResult: FaceBookInfo) = say("onFbSuccess($loginResult)")
    override fun onFbError(message: String) = say("onFbError($message)")
    override fun onFbCancel() = say("onFbCancel()")
    /**
     * The type argument is printed as the raw Int the SDK passes; AdSdk's own failure paths use 2
     * for interstitial and 1 for reward.
     */
    override fun onInterstitialClose(type: Int) = say("onInterstitialClose($type)")
    override fun onInterstitialShow(type: Int) = say("onInterstitialShow($type)")
    override fun onInterstitialShowFail(msg: String, type: Int) = say("onInterstitialShowFail($msg, $type)")
    override fun onRewardVideoClose(type: Int) = say("onRewardVideoClose($type)")
    override fun onRewardVideoFinish(type: Int) = say("onRewardVideoFinish($type)")
    override fun onRewardVideoShow(type: Int) = say("onRewardVideoShow($type)")
    override fun onRewardVideoShowFail(msg: String, type: Int) = say("onRewardVideoShowFail($msg, $type)")
    override fun onBannerRemoved() = say("onBannerRemoved()")
    override fun onBannerShow() = say("onBannerShow()")
    override fun onBannerShowFail(msg: String) = say("onBannerShowFail($msg)")
    override fun onCardAdRemoved() = say("onCardAdRemoved()")
    override fun onCardAdShow() = say("onCardAdShow()")
    override fun onCardAdShowFail(msg: String) = say("onCardAdShowFail($msg)")
    /**
     * Only the list size is printed, not the items, so two fetches with different products but the
     * same count look identical in the log.
     */
    override fun onProductsFetched(items: List<ProductInfo>) = say("onProductsFetched(${items.size})")
    override fun onPurchasedProductsFetched(type: ProductType, purchases: List<PurchaseInfo>) = say("onPurchasedProductsFetched($type, ${purchases.size})")
    /**
     * Only the product field of the purchase is printed; a purchase with a null product prints the
     * word null.
     */
    override fun onPurchaseSuccess(info: PurchaseInfo) = say("onPurchaseSuccess(${info.product})")
    override fun onPurchaseFail(productId: String, code: Int, errorType: String, message: String) = say("onPurchaseFail($productId, $code, $errorType, $message)")
}
