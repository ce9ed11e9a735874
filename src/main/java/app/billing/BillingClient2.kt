/*
 * Wraps a Play Billing client. The SKU lists and auto flags are set first; then build creates the
 * client with this object as the purchase listener and connects through a BillingSetupListener.
 * Once connected, that listener calls queryProducts for each store type, and the asynchronous
 * answers fill productDetails, the PurchaseTracker lists and the host callbacks. Purchase flows
 * start in launch, and their outcome returns through onPurchasesUpdated. There, signatures are
 * checked and completed purchases go to settlePurchase, which consumes or acknowledges them before
 * onPurchaseDone records them. Every error path ends in fail, which hands a BillingResponse to
 * PurchaseFailHandler.
 */
package app.billing

import ads.AdSdk
import ads.support.AppExecutors
import ads.support.LogUtil
import ads.support.PreferenceStore
import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.example.ad_lib.sdk.enums.ErrorType
import com.example.ad_lib.sdk.enums.ProductType
import com.example.ad_lib.sdk.enums.SkuProductType
import com.example.ad_lib.sdk.models.BillingResponse
import com.example.ad_lib.sdk.models.ProductInfo
import com.example.ad_lib.sdk.models.PurchaseInfo
import java.io.IOException
import strings.StringCompareUtil

/**
 * Google Play Billing client of the SDK (set up in AdSdk.init).
 *
 * [build] connects with [BillingSetupListener] as the setup listener, which asks [queryProducts] for the configured
 * ids; fetched products and owned purchases go to [PurchaseTracker]'s lists. [launchPurchase]/[launchSubscribe]
 * start the store's flow; a completed purchase is checked against the licence key, acknowledged or consumed,
 * recorded and reported to the host. Failures go to [PurchaseFailHandler.handleErrorResponse].
 */
class BillingClient2(private val context: Context, private val licenseKey: String?) : PurchasesUpdatedListener {

    /**
     * The three id lists decide each product's SkuProductType in skuTypeOf and what connect
     * queries. Set them before build, because connect copies the consumable and non-consumable ids
     * into a new list at that moment.
     */
    var consumableSkus = ArrayList<String>()
    var nonConsumableSkus = ArrayList<String>()
    var subscriptionSkus = ArrayList<String>()
    /**
     * autoConsume and autoAcknowledge decide in settlePurchase whether a completed purchase is
     * consumed, acknowledged or passed straight to onPurchaseDone.
     */
    var autoAcknowledge = false
    var autoConsume = false
    var verboseLogging = false
    var failHandler: PurchaseFailHandler? = null
    /**
     * Assigned only in build, so any query or launch before build throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient

    /**
     * Written by BillingSetupListener; the delayed reconnect reads it so it skips connecting when
     * the client is already connected.
     */
    @JvmField
    var isConnected = false

    /** The subscription ids to query once connected; null when none are configured. */
    @JvmField
    var subsQuery: ArrayList<String>? = null

    /**
     * Maps product id to fetched ProductDetails. launch refuses ids missing here, and PurchaseInfo
     * gets null details for them.
     */
    private val productDetails = HashMap<String, ProductDetails>()

    /** Product queries sent and not yet answered. */
    private var productQueries = 0

    fun build(): BillingClient2 {
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
        // Holds the same list object as subscriptionSkus, not a copy, so later edits to that list
        // show through it.
        subsQuery = if (subscriptionSkus.isEmpty()) null else subscriptionSkus
        connect()
        return this
    }

    private fun connect() {
        // Plus builds a new list, so the in-app ids are fixed for each connection attempt, while
        // subscriptionSkus goes to the listener by reference.
        val inAppIds = ArrayList(consumableSkus + nonConsumableSkus)
        billingClient.startConnection(BillingSetupListener(this, inAppIds, subscriptionSkus))
    }

    fun logStatus(message: String) {
        if (verboseLogging) LogUtil.logDebug(LogUtil.TAG, message)
    }

    /** Connects again after [RECONNECT_DELAY_MS] unless connected by then. */
    fun scheduleReconnect() {
        // Each call posts its own runnable, so repeated failures can queue several. Each one
        // checks isConnected when it runs, 5000 ms later.
        AppExecutors.mainHandler.postDelayed({ if (!isConnected) connect() }, RECONNECT_DELAY_MS)
    }

    /** Fetches the products [ids] of store type [type] and the purchases of that type the user owns. */
    fun queryProducts(type: String, ids: List<String>) {
        val products = ids.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        // Counted before sending, so onProductsFetched can tell when every outstanding query has
        // answered; the in-app and subscription queries each raise it by one.
        productQueries++
        billingClient.queryProductDetailsAsync(params) { result, details -> onProductsFetched(result, details) }
        // The owned-purchase query runs alongside the product query and answers separately,
        // possibly before the details it looks up in productDetails are stored.
        val ownedParams = QueryPurchasesParams.newBuilder().setProductType(type).build()
        billingClient.queryPurchasesAsync(ownedParams) { result, purchases -> onOwnedPurchases(type, result, purchases) }
    }

    private fun onProductsFetched(result: BillingResult, details: List<ProductDetails>) {
        // Worked count: in-app plus subscription queries leave 2 outstanding. The first answer
        // drops it to 1 and the host hears nothing; the second drops it to 0 and the host gets the
        // combined list. A failed answer still counts down, so the host may get only the products
        // that succeeded.
        productQueries--
        val products = PurchaseTracker.fetchedProducts
        if (result.responseCode != OK) {
            logStatus(result.debugMessage)
        } else {
            for (d in details) {
                productDetails[d.productId] = d
                // Removing by id before adding keeps one entry per product when queries repeat
                // after a reconnect.
                products.removeAll { it.product == d.productId }
                products.add(ProductInfo(skuTypeOf(d.productId), d.productId, d))
            }
        }
        // the host hears once every kind queried (in-app, subscriptions) has answered
        if (productQueries == 0) AdSdk.sdkCallback?.onProductsFetched(products)
    }

    private fun onOwnedPurchases(type: String, result: BillingResult, purchases: List<Purchase>) {
        // A failed owned-purchase query is only logged, and the host gets no
        // onPurchasedProductsFetched for that type.
        if (result.responseCode != OK) {
            logStatus(result.debugMessage)
            return
        }
        val owned = ArrayList<PurchaseInfo>()
        for (purchase in purchases) {
            // Completed purchases whose signature fails are dropped entirely. Pending ones skip
            // the check and go to pendingProducts.
            val bought = purchase.purchaseState == Purchase.PurchaseState.PURCHASED
            if (bought && !isSignatureValid(purchase)) continue
            // A purchase can cover several product ids, and each becomes its own PurchaseInfo and
            // entry in owned.
            for (id in purchase.products) {
                val info = PurchaseInfo(skuTypeOf(id), id, productDetails[id])
                record(info, if (bought) PurchaseTracker.purchasedProducts else PurchaseTracker.pendingProducts)
                if (bought && info.skuProductType == SkuProductType.NON_CONSUMABLE) markPurchased(id)
                owned.add(info)
            }
        }
        // Any type string other than BillingClient.ProductType.SUBS is reported as INAPP.
        val kind = if (type == BillingClient.ProductType.SUBS) ProductType.SUBS else ProductType.INAPP
        AdSdk.sdkCallback?.onPurchasedProductsFetched(kind, owned)
    }

    fun launchPurchase(activity: Activity, productId: String) = launch(activity, productId, false)

    fun launchSubscribe(activity: Activity, productId: String) = launch(activity, productId, true)

    private fun launch(activity: Activity, productId: String, subscribe: Boolean) {
        val details = productDetails[productId]
        // A product can be launched only after its details have arrived. Otherwise the failure
        // carries code NOT_FETCHED and the store is never called.
        if (details == null) {
            fail(ErrorType.PRODUCT_NOT_EXIST, NOT_FETCHED, "product not fetched: $productId")
            return
        }
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        if (subscribe) {
            // Only the first subscription offer's token is used; with no offers, the params go out
            // without a token.
            details.subscriptionOfferDetails?.firstOrNull()?.let { product.setOfferToken(it.offerToken) }
        }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product.build())).build()
        val result = billingClient.launchBillingFlow(activity, params)
        // Only the immediate launch result is checked here; the purchase outcome arrives later in
        // onPurchasesUpdated.
        if (result.responseCode != OK) fail(errorTypeOf(result.responseCode), result.responseCode, result.debugMessage)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // A non-OK result or a missing list gives a single failure for the whole update; for
        // example, code 1 becomes USER_CANCELED through errorTypeOf.
        if (result.responseCode != OK || purchases == null) {
            fail(errorTypeOf(result.responseCode), result.responseCode, result.debugMessage)
            return
        }
        for (purchase in purchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (isSignatureValid(purchase)) {
                    settlePurchase(purchase)
                } else {
                    // The result code here is the update's own code, which is OK at this point, so
                    // the error kind carries the meaning.
                    fail(ErrorType.PURCHASE_PENDING_VERIFY, result.responseCode, "purchase signature not verified")
                }
            } else {
                // Purchases not in the PURCHASED state are recorded as pending for each product
                // id, and one PURCHASE_PENDING failure is raised per such purchase.
                for (id in purchase.products) {
                    record(PurchaseInfo(skuTypeOf(id), id, productDetails[id]), PurchaseTracker.pendingProducts)
                }
                fail(ErrorType.PURCHASE_PENDING, result.responseCode, result.debugMessage)
            }
        }
    }

    /** The purchase's signed data checked against the app's licence key; no key, no pass. */
    private fun isSignatureValid(purchase: Purchase): Boolean {
        val key = licenseKey
        // With a null or empty key, every completed purchase fails this check, so none reaches
        // settlePurchase or purchasedProducts.
        if (key.isNullOrEmpty()) return false
        return try {
            // Exceptions other than the two caught below propagate to the caller.
            SignatureVerifier.verifySignature(SignatureVerifier.generatePublicKey(key), purchase.originalJson, purchase.signature)
        } catch (e: IOException) {
            false
        } catch (e: IllegalArgumentException) { // a licence key that is not Base64
            false
        }
    }

    /**
     * A completed purchase past the signature check: consumed or acknowledged as the flags say, then
     * recorded, flagged, tracked and reported to the host.
     */
    fun settlePurchase(purchase: Purchase) {
        // The first product id decides the type for the whole purchase, and a purchase with no ids
        // is ignored.
        val type = skuTypeOf(purchase.products.firstOrNull() ?: return)
        // Consuming comes before acknowledging: a consumable with autoConsume is consumed whether
        // or not it was acknowledged. An unacknowledged non-consumable with autoAcknowledge false
        // goes straight to onPurchaseDone.
        if (type == SkuProductType.CONSUMABLE && autoConsume) {
            val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.consumeAsync(params) { result, _ -> onSettled(result, purchase) }
        } else if (!purchase.isAcknowledged && autoAcknowledge) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(params) { result -> onSettled(result, purchase) }
        } else {
            onPurchaseDone(purchase)
        }
    }

    private fun onSettled(result: BillingResult, purchase: Purchase) {
        // Only a successful consume or acknowledge records the purchase; on failure, nothing is
        // recorded or reported as a success.
        if (result.responseCode == OK) {
            onPurchaseDone(purchase)
        } else {
            fail(errorTypeOf(result.responseCode), result.responseCode, result.debugMessage)
        }
    }

    private fun onPurchaseDone(purchase: Purchase) {
        for (id in purchase.products) {
            val info = PurchaseInfo(skuTypeOf(id), id, productDetails[id])
            // Moves each id from pendingProducts to purchasedProducts, so a purchase that was
            // pending earlier appears in only one list.
            PurchaseTracker.pendingProducts.removeAll { it.product == id }
            record(info, PurchaseTracker.purchasedProducts)
            if (info.skuProductType == SkuProductType.NON_CONSUMABLE) markPurchased(id)
            PurchaseTracker.trackPurchase(info)
            AdSdk.sdkCallback?.onPurchaseSuccess(info)
        }
        // Runs once per purchase, after all its ids have been reported.
        AdSdk.dismissLoadingDialogAsync()
    }

    private fun record(info: PurchaseInfo, list: ArrayList<PurchaseInfo>) {
        // Replacing by id keeps each product at most once per list, holding the latest
        // PurchaseInfo.
        list.removeAll { it.product == info.product }
        list.add(info)
    }

    /** The flag WCommercialSDK.isNonConsumablePurchased reads (same key). */
    private fun markPurchased(productId: String) {
        // The key is a prefix from StringCompareUtil.compareDecoded followed by the product id,
        // giving one flag per non-consumable product.
        PreferenceStore.getInstance().putBoolean(true, StringCompareUtil.compareDecoded("", "") + productId)
    }

    /**
     * The consumable list is checked before subscriptions, so an id in both counts as consumable;
     * ids in no list count as non-consumable.
     */
    private fun skuTypeOf(productId: String): SkuProductType = when (productId) {
        in consumableSkus -> SkuProductType.CONSUMABLE
        in subscriptionSkus -> SkuProductType.SUBSCRIPTION
        else -> SkuProductType.NON_CONSUMABLE
    }

    private fun fail(type: ErrorType, code: Int, message: String) {
        // The message is logged only with verboseLogging, but the failure always reaches
        // PurchaseFailHandler.
        logStatus(message)
        PurchaseFailHandler.handleErrorResponse(this, BillingResponse(type, code, message))
    }

    /** Play Billing response codes to the SDK's error kinds. */
    private fun errorTypeOf(code: Int): ErrorType = when (code) {
        -2 -> ErrorType.BILLING_FEATURE_NOT_SUPPORTED
        // The numbers are Play Billing BillingResponseCode values. Codes without a case, such as 2
        // (SERVICE_UNAVAILABLE) or -1 (SERVICE_DISCONNECTED), become BILLING_RESPONSE_OTHER_ERROR.
        1 -> ErrorType.USER_CANCELED
        3 -> ErrorType.BILLING_UNAVAILABLE
        4 -> ErrorType.ITEM_UNAVAILABLE
        5 -> ErrorType.BILLING_DEVELOPER_ERROR
        6 -> ErrorType.BILLING_ERROR
        7 -> ErrorType.ITEM_ALREADY_OWNED
        8 -> ErrorType.ITEM_NOT_OWNED
        else -> ErrorType.BILLING_RESPONSE_OTHER_ERROR
    }

    companion object {
        /**
         * Equals BillingClient.BillingResponseCode.OK, the value every result in this class is
         * compared against.
         */
        private const val OK = 0
        /** The code the facade also gives PRODUCT_NOT_EXIST. */
        private const val NOT_FETCHED = 999999
        /**
         * Read by the runnable that scheduleReconnect posts.
         */
        const val RECONNECT_DELAY_MS = 5000L
    }
}
