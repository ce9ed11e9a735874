package app.billing

import ads.AdSdk
import ads.SdkTestState
import ads.support.Analytics
import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.adjust.sdk.Adjust
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.example.ad_lib.R
import com.example.ad_lib.sdk.WCommercialSDK
import com.example.ad_lib.sdk.bean.GpConfig
import com.example.ad_lib.sdk.enums.ProductType
import com.example.ad_lib.sdk.enums.SkuProductType
import com.example.ad_lib.sdk.models.PurchaseInfo
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * CORE-J23…J28: billing set-up, purchase, failure, revenue, host getters and the signature check, through
 * BillingClient2 and the stand-in Play client (the test answers as Play would through its kept listeners).
 * AdSdk.init stops before its billing block (NetworkMonitor.register casts a null system service: hidden
 * literal), so each test builds BillingClient2 as that block does, with the state SdkTestState.start sets as
 * init/registerSDKCallBack would have left it.
 */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: Activity

    private fun called(name: String) = SdkTestState.hostCallsNamed(name)

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        SdkTestState.start(config = null, activity = activity) // no config yet: Analytics' own Adjust start is another job
        SdkTestState.enableAnalytics()
        AdSdk.sdkConfig = SdkTestState.sdkConfig(adjustToken = "", googlePlayConfig = GpConfig(true, null, null, null, null, "k"))
    }

    @After
    fun tearDown() = SdkTestState.reset()

    private fun result(code: Int, msg: String = "") = BillingResult.newBuilder().setResponseCode(code).setDebugMessage(msg).build()

    private fun oneTime(id: String, micros: Long) =
        ProductDetails(id, "inapp", "name-$id", ProductDetails.OneTimePurchaseOfferDetails(micros, "USD"), null)

    private fun sub(id: String, micros: Long) = ProductDetails(id, "subs", "name-$id", null, listOf(
        ProductDetails.SubscriptionOfferDetails("offer-$id",
            ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase(micros, "EUR"))))))

    private fun purchase(id: String, state: Int = Purchase.PurchaseState.PURCHASED, acknowledged: Boolean = false) = Purchase(
        """{"productIds":["$id"],"purchaseToken":"tok-$id","purchaseState":$state,"acknowledged":$acknowledged}""", "c2ln")

    /** What AdSdk.init's billing block does with gpConfig: consumable c, non-consumable n, subscription s. */
    private fun setUpClient(licenceKey: String? = null) = BillingClient2(app, licenceKey).apply {
        consumableSkus = arrayListOf("c")
        nonConsumableSkus = arrayListOf("n")
        subscriptionSkus = arrayListOf("s")
        autoAcknowledge = true
        autoConsume = true
        verboseLogging = true
    }.build().also {
        PurchaseTracker.billing = it
        it.failHandler = PurchaseFailHandler(arrayListOf("n"))
        PurchaseTracker.billingEnabled = true
    }

    private fun play(client: BillingClient2): BillingClient = client.billingClient

    /** Set up, connected, and the products answered by Play. */
    private fun connectedClient(licenceKey: String? = null) = setUpClient(licenceKey).also {
        play(it).stateListener.onBillingSetupFinished(result(0))
        play(it).productDetailsRequests[0].listener.onProductDetailsResponse(result(0), listOf(oneTime("c", 990_000), oneTime("n", 1_990_000)))
        play(it).productDetailsRequests[1].listener.onProductDetailsResponse(result(0), listOf(sub("s", 4_990_000)))
    }

    @Test
    fun coreJ23_setupConnectsThenFetchesProductsForTheHost() {
        val client = setUpClient()
        val listener = play(client).stateListener as BillingSetupListener
        assertFalse(client.isConnected)
        listener.onBillingSetupFinished(result(0))
        assertTrue(client.isConnected)
        // in-app ids in one query, subscription ids in another (both typed by a hidden literal)
        val asked = play(client).productDetailsRequests.map { r -> r.params.productList.map { it.productId } }
        assertEquals(listOf(listOf("c", "n"), listOf("s")), asked)
        assertEquals(2, play(client).purchasesRequests.size)
        play(client).productDetailsRequests[0].listener.onProductDetailsResponse(result(0), listOf(oneTime("c", 990_000), oneTime("n", 1_990_000)))
        assertTrue(called("onProductsFetched").isEmpty()) // the subscriptions have not answered yet
        play(client).productDetailsRequests[1].listener.onProductDetailsResponse(result(0), listOf(sub("s", 4_990_000)))
        val fetched = PurchaseTracker.fetchedProducts
        assertSame(fetched, called("onProductsFetched").single()[0])
        assertEquals(listOf(SkuProductType.CONSUMABLE, SkuProductType.NON_CONSUMABLE, SkuProductType.SUBSCRIPTION),
            fetched.map { it.skuProductType })
    }

    @Test
    fun setupFailureAndDisconnectReconnect() {
        val client = setUpClient()
        for (fail in listOf<(BillingSetupListener) -> Unit>(
            { it.onBillingSetupFinished(result(3)) }, { it.onBillingSetupFinished(result(6)) }, { it.onBillingServiceDisconnected() })) {
            val before = play(client).stateListener as BillingSetupListener
            fail(before)
            assertFalse(client.isConnected)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BillingClient2.RECONNECT_DELAY_MS))
            assertNotSame(before, play(client).stateListener) // connects again
        }
        assertTrue(play(client).productDetailsRequests.isEmpty())
    }

    @Test
    fun coreJ24_purchaseAndSubscribeLaunchTheFlow() {
        // not set up: the host hears PRODUCT_NOT_EXIST
        WCommercialSDK.purchase(activity, "c")
        WCommercialSDK.subscribe(activity, "s")
        assertEquals(listOf(listOf("c", 999999, "PRODUCT_NOT_EXIST", ""), listOf("s", 999999, "PRODUCT_NOT_EXIST", "")),
            called("onPurchaseFail"))
        val client = connectedClient()
        AdSdk.foolList = arrayListOf(app.packageName)
        WCommercialSDK.purchase(activity, "c")
        assertEquals(listOf("c"), Analytics.analyticsSdk!!.events.map { it.properties.getString("") })
        assertTrue(AdSdk.loadingDialog!!.isShowing)
        WCommercialSDK.subscribe(activity, "s")
        val flows = play(client).billingFlows.map { it.productDetailsParamsList.single() }
        assertEquals(listOf("c", "s"), flows.map { it.productDetails.productId })
        assertEquals(listOf(null, "offer-s"), flows.map { it.offerToken })
        assertEquals("s", PurchaseTracker.currentProductId)
        AdSdk.foolList = arrayListOf("x") // installed-app check: not the host app
        assertEquals(IllegalArgumentException::class.java, runCatching { WCommercialSDK.purchase(activity, "n") }.exceptionOrNull()?.javaClass)
    }

    @Test
    fun coreJ25_failureReachesTheHost() {
        val client = connectedClient()
        WCommercialSDK.purchase(activity, "c")
        val events = Analytics.analyticsSdk!!.events.size
        play(client).purchasesUpdatedListener.onPurchasesUpdated(result(1, "m"), null)
        assertEquals(listOf(listOf("c", 1, "USER_CANCELED", "m")), called("onPurchaseFail"))
        assertEquals("m", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast)!!.text)
        assertEquals(events + 1, Analytics.analyticsSdk!!.events.size)
        assertFalse(AdSdk.loadingDialog!!.isShowing)
    }

    @Test
    fun eachFailureType() {
        val client = connectedClient()
        PurchaseTracker.currentProductId = "p"
        for (code in listOf(-2, 1, 3, 4, 5, 6, 7, 8, 12)) play(client).purchasesUpdatedListener.onPurchasesUpdated(result(code), null)
        // BILLING_ERROR (6) says nothing; an empty message shows the type's name
        assertEquals(listOf("BILLING_FEATURE_NOT_SUPPORTED", "USER_CANCELED", "BILLING_UNAVAILABLE", "ITEM_UNAVAILABLE",
            "BILLING_DEVELOPER_ERROR", "ITEM_ALREADY_OWNED", "ITEM_NOT_OWNED", "BILLING_RESPONSE_OTHER_ERROR"),
            called("onPurchaseFail").map { it[2] })
        assertEquals(8, ShadowToast.shownToastCount())
        assertEquals("BILLING_RESPONSE_OTHER_ERROR", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast)!!.text)
        // a pending purchase is listed and reported; a product never fetched does not exist
        play(client).purchasesUpdatedListener.onPurchasesUpdated(result(0), listOf(purchase("n", Purchase.PurchaseState.PENDING)))
        client.launchPurchase(activity, "zz")
        assertEquals(listOf("PURCHASE_PENDING", "PRODUCT_NOT_EXIST"), called("onPurchaseFail").drop(8).map { it[2] })
        assertEquals(listOf("n"), WCommercialSDK.getPurchaseInfoList().map { it.product })
    }

    @Test
    fun coreJ26_completedPurchaseTracksRevenue() {
        val client = connectedClient()
        WCommercialSDK.purchase(activity, "c")
        // the signature check cannot pass (hidden algorithm names, CORE-J28): start behind it
        client.settlePurchase(purchase("c"))
        val consume = play(client).consumeRequests.single()
        assertEquals("tok-c", consume.params.purchaseToken)
        consume.listener.onConsumeResponse(result(0), "tok-c")
        val info = called("onPurchaseSuccess").single()[0] as PurchaseInfo
        assertEquals("c", info.product)
        assertEquals(listOf("k" to 0.99), Adjust.events.map { it.eventToken to it.revenue })
        assertEquals("USD", Adjust.events.single().currency)
        assertEquals(2, Analytics.analyticsSdk!!.events.size) // purchase request + revenue
        assertFalse(AdSdk.loadingDialog!!.isShowing)
    }

    @Test
    fun consumableNonConsumableSubscription() {
        val client = connectedClient()
        listOf("c", "n", "s").forEach { client.settlePurchase(purchase(it)) }
        assertEquals(listOf("tok-c"), play(client).consumeRequests.map { it.params.purchaseToken })
        assertEquals(listOf("tok-n", "tok-s"), play(client).acknowledgeRequests.map { it.params.purchaseToken })
        play(client).consumeRequests.single().listener.onConsumeResponse(result(0), "tok-c")
        play(client).acknowledgeRequests.forEach { it.listener.onAcknowledgePurchaseResponse(result(0)) }
        client.settlePurchase(purchase("n", acknowledged = true)) // already acknowledged: done at once
        assertEquals(listOf("c", "n", "s", "n"), called("onPurchaseSuccess").map { (it[0] as PurchaseInfo).product })
        // revenue: one-time price for c and n, the subscription's first pricing phase for s
        assertEquals(listOf(0.99 to "USD", 1.99 to "USD", 4.99 to "EUR", 1.99 to "USD"), Adjust.events.map { it.revenue to it.currency })
        assertTrue(WCommercialSDK.isNonConsumablePurchased("n"))
        assertFalse(WCommercialSDK.isNonConsumablePurchased("c"))
        // without an Adjust key only the analytics event is sent; a failed consume reaches the host
        AdSdk.sdkConfig!!.gpConfig.adjust_event_key = " "
        client.settlePurchase(purchase("c"))
        play(client).consumeRequests[1].listener.onConsumeResponse(result(8), "tok-c")
        assertEquals(4, Adjust.events.size)
        assertEquals(listOf("ITEM_NOT_OWNED"), called("onPurchaseFail").map { it[2] })
    }

    @Test
    fun coreJ27_hostGettersReadWhatBillingFetched() {
        val client = connectedClient()
        play(client).purchasesRequests[0].listener.onQueryPurchasesResponse(result(0), listOf(purchase("c", Purchase.PurchaseState.PENDING)))
        play(client).purchasesRequests[1].listener.onQueryPurchasesResponse(result(0), listOf())
        // owned n and s: the signature check cannot pass (hidden algorithm names, CORE-J28): start behind it
        listOf("n", "s").forEach { client.settlePurchase(purchase(it)) }
        play(client).acknowledgeRequests.forEach { it.listener.onAcknowledgePurchaseResponse(result(0)) }
        assertEquals(listOf("c", "n", "s"), WCommercialSDK.getProductList().map { it.product })
        assertEquals(listOf("c", "n", "s"), WCommercialSDK.getPurchaseInfoList().map { it.product })
        assertTrue(WCommercialSDK.isSubscribeValid("s"))
        assertFalse(WCommercialSDK.isSubscribeValid("c")) // pending
        assertTrue(WCommercialSDK.isNonConsumablePurchased("n"))
        assertFalse(WCommercialSDK.isNonConsumablePurchased("s"))
        // both queries carry the hidden type literal, so both lists reach the host as in-app
        assertEquals(listOf(ProductType.INAPP, ProductType.INAPP), called("onPurchasedProductsFetched").map { it[0] })
    }

    @Test
    fun coreJ28_signatureCheckedOnEachPurchase() {
        // hidden algorithm names: no real check can run; what runs is the Base64 step, and no key passes
        for (key in listOf(null, "=")) {
            SdkTestState.hostCalls.clear()
            val client = connectedClient(key)
            PurchaseTracker.currentProductId = "n"
            play(client).purchasesUpdatedListener.onPurchasesUpdated(result(0), listOf(purchase("n")))
            assertEquals(listOf(listOf("n", 0, "PURCHASE_PENDING_VERIFY", "purchase signature not verified")), called("onPurchaseFail"))
            assertTrue(play(client).acknowledgeRequests.isEmpty())
            assertTrue(called("onPurchaseSuccess").isEmpty())
            // restored by Play's owned-purchase query: not granted either
            play(client).purchasesRequests[0].listener.onQueryPurchasesResponse(result(0), listOf(purchase("n")))
            assertFalse(WCommercialSDK.isNonConsumablePurchased("n"))
            assertTrue(WCommercialSDK.getPurchaseInfoList().isEmpty())
            assertEquals(listOf(emptyList<PurchaseInfo>()), called("onPurchasedProductsFetched").map { it[1] })
        }
        assertFalse(SignatureVerifier.verifySignature(null, "{}", "="))
    }
}
