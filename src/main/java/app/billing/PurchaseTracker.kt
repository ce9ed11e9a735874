/*
 * Holds process-wide billing state as mutable statics in a companion object and reports completed
 * purchases. currentProductId in particular is read by PurchaseFailHandler when a purchase fails.
 * trackPurchase converts a purchase's price from micros and sends it to Analytics and, when an
 * event key is configured, to Adjust as revenue. verifyInstalledApps passes only if at least one
 * configured package name is recognised.
 */
package app.billing

import ads.AdSdk
import ads.support.Analytics
import ads.support.LogUtil
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.example.ad_lib.sdk.FoolTools
import com.example.ad_lib.sdk.enums.SkuProductType
import com.example.ad_lib.sdk.models.PurchaseInfo
import com.example.ad_lib.sdk.models.ProductInfo
import strings.StringCompareUtil

abstract class PurchaseTracker {

    companion object {

        @JvmField
        var billing: BillingClient2? = null
        /** Set once the billing client is built (in-app purchase configured). */
        @JvmField
        var billingEnabled = false
        /**
         * Id of the product in the current purchase flow. Null means none, which makes the failure
         * handler skip its analytics event.
         */
        @JvmField
        var currentProductId: String? = null

        @JvmField
        val pendingProducts = ArrayList<PurchaseInfo>()

        @JvmField
        val purchasedProducts = ArrayList<PurchaseInfo>()

        @JvmField
        val fetchedProducts = ArrayList<ProductInfo>()
        @JvmField
        /** Product id to its configured dollar price. */
        val productPrices = HashMap<String, String>()

        @JvmField
        val skuPriceMap = HashMap<String, Boolean>()

        // Throws unless one of the configured package names is recognised by FoolTools
        @JvmStatic
        fun verifyInstalledApps() {

            // A null list skips the check entirely. An empty list leaves isOurApp false, so the
            // require below throws.
            val foolShareList: List<String>? = AdSdk.foolList
            if (foolShareList != null) {
                var isOurApp = false
                for (foolApkName in foolShareList) {
                    if (FoolTools.isFool(
                            AdSdk.getApplication(), foolApkName.trim())
                    ) {
                        isOurApp = true
                        break
                    }
                }
                // When no trimmed name matched, require throws IllegalArgumentException and the
                // debug log below is not reached.
                require(isOurApp) { StringCompareUtil.compareDecoded("", "") }

                LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            }
        }


        @JvmStatic
        fun trackPurchase(info: PurchaseInfo) {

            if (SkuProductType.SUBSCRIPTION == info.skuProductType) {
                // Subscriptions use the first pricing phase of the first offer, and get(0) needs
                // each of those lists, when present, to have at least one entry.
                val priceMicros =
                    info.productInfo?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList
                        ?.get(0)?.priceAmountMicros
                val currencyCode = info.productInfo?.subscriptionOfferDetails?.get(0)
                    ?.pricingPhases?.pricingPhaseList?.get(0)?.priceCurrencyCode

                // Type code 3 marks a subscription. Micros are divided by one million and
                // multiplied by 1000, so 4990000 micros is sent as 4990.0. A missing price becomes
                // 0.0.
                Analytics.trackCustomEvent(
                    info.product,
                    info.productInfo?.name ?: info.product,
                    3,
                    priceMicros?.div(1000000.0)?.times(1000) ?: 0.0,
                    currencyCode ?: StringCompareUtil.compareDecoded("", "")
                )

                var appToken: String? = null
                val gpBean = AdSdk.loadConfig()?.gpConfig
                if (gpBean != null) appToken = gpBean.adjust_event_key?.trim()
                // Without a configured Adjust event key the method returns here, after the
                // analytics event has already been sent.
                if (TextUtils.isEmpty(appToken)) return

                val event =
                    AdjustEvent(appToken)
                // Adjust gets the unit price without the extra factor, so 4990000 micros gives
                // revenue 4.99.
                event.setRevenue(priceMicros?.div(1000000.0) ?: 0.0, currencyCode ?: StringCompareUtil.compareDecoded("", ""))
                Adjust.trackEvent(event)

            }else{

                val priceMicros = info.productInfo?.oneTimePurchaseOfferDetails?.priceAmountMicros

                val currencyCode = info.productInfo?.oneTimePurchaseOfferDetails?.priceCurrencyCode

                // Consumables get type code 1 and any other one-time product gets code 2. The
                // price scaling matches the subscription branch.
                Analytics.trackCustomEvent(
                    info.product,
                    info.productInfo?.name ?: info.product,
                    if (info.skuProductType == SkuProductType.CONSUMABLE) 1 else 2,
                    priceMicros?.div(1000000.0)?.times(1000) ?: 0.0,
                    currencyCode ?: StringCompareUtil.compareDecoded("", "")
                )

                var appToken: String? = null
                val gpBean = AdSdk.loadConfig()?.gpConfig
                if (gpBean != null) appToken = gpBean.adjust_event_key?.trim()
                if (TextUtils.isEmpty(appToken)) return

                val event =
                    AdjustEvent(appToken)
                event.setRevenue(priceMicros?.div(1000000.0) ?: 0.0, currencyCode ?: StringCompareUtil.compareDecoded("", ""))
                Adjust.trackEvent(event)
            }
        }
    }

}
