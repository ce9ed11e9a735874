/*
 * Declares the listener that an SDK client implements to receive results for remote config, push
 * token, sharing, review, Facebook login, ad display events and in-app purchases. Every member is
 * abstract except onAdjustCallBack, so implementers must override all the others.
 */
package com.example.ad_lib.sdk

import com.example.ad_lib.sdk.bean.FaceBookInfo
import com.example.ad_lib.sdk.enums.ProductType
import com.example.ad_lib.sdk.models.ProductInfo
import com.example.ad_lib.sdk.models.PurchaseInfo

interface WCommercialSDKCallBack {
  fun onBMSConfigCallBack(success:Boolean,config: String?)
  fun onFCMTokenCallBack(success: Boolean, token: String?, codeMsg: String?)
  fun onShareCallBack(shareStatus: Boolean, msg: String?)
  fun onReviewTriggerFail(msg: String)
  /**
   * Has an empty default body, so overriding it is optional.
   */
  fun onAdjustCallBack(result:Boolean){}


  fun onFbSuccess(loginResult: FaceBookInfo)
  fun onFbError(message: String)
  fun onFbCancel()

  /**
   * Interstitial callbacks default type to 2 and reward-video callbacks default it to 1, so
   * callers that omit type pass these values.
   */
  fun onInterstitialClose(type:Int = 2)
  fun onInterstitialShow(type:Int = 2)
  fun onInterstitialShowFail(msg: String,type:Int = 2)
  fun onRewardVideoClose(type:Int = 1)
  fun onRewardVideoFinish(type:Int = 1)
  fun onRewardVideoShow(type:Int = 1)
  fun onRewardVideoShowFail(msg: String,type:Int = 1)
  fun onBannerRemoved()
  fun onBannerShow()
  fun onBannerShowFail(msg: String)
  fun onCardAdRemoved()
  fun onCardAdShow()
  fun onCardAdShowFail(msg: String)

  fun onProductsFetched(items: List<ProductInfo>)
  fun onPurchasedProductsFetched(type: ProductType,purchases: List<PurchaseInfo>)
  fun onPurchaseSuccess(info: PurchaseInfo)
  fun onPurchaseFail(productId: String, code: Int, errorType: String, message: String)

}
