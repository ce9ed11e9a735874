/*
 * Picks which previously known billing items need updating and returns them in input order, an
 * empty map for empty input. Before the first in-app check, an in-app purchase is kept only if its
 * purchase time is within the configured maximum age. Every other item is dropped when the manager
 * holds a record for its sku with the same purchase token. A subscription is the exception: it is
 * kept once its last send is at least the send frequency old.
 */
package io.appmetrica.analytics.billingv4.impl

import io.appmetrica.analytics.billinginterface.internal.BillingInfo
import io.appmetrica.analytics.billinginterface.internal.ProductType
import io.appmetrica.analytics.billinginterface.internal.config.BillingConfig
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager
import io.appmetrica.analytics.billinginterface.internal.update.UpdatePolicy
import app.clock.SystemClock2 as SystemTimeProvider
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class DefaultUpdatePolicy(
    private val timeProvider: SystemTimeProvider
) : UpdatePolicy {

    constructor() : this(SystemTimeProvider())

    override fun getBillingInfoToUpdate(
        billingConfig: BillingConfig,
        prevKnownItems: Map<String, BillingInfo>,
        billingInfoManager: BillingInfoManager
    ): Map<String, BillingInfo> = LinkedHashMap<String, BillingInfo>().apply {
        for ((productId, productInfo) in prevKnownItems) {
            var isShouldStore = true
            val now = timeProvider.currentTimeMillis()

            if (productInfo.type == ProductType.INAPP && !billingInfoManager.isFirstInappCheckOccurred()) {
                if (now - productInfo.purchaseTime > TimeUnit.SECONDS.toMillis(billingConfig.firstCollectingInappMaxAgeSeconds)) {
                    isShouldStore = false
                }
            } else {
                val storedBillingInfo: BillingInfo? = billingInfoManager[productInfo.sku]
                // Example: with sendFrequencySeconds 3600 (3,600,000 ms), a same-token
                // subscription last sent 30 minutes ago is skipped, while one sent 2 hours ago is
                // kept.
                if (storedBillingInfo != null && storedBillingInfo.purchaseToken == productInfo.purchaseToken && (productInfo.type != ProductType.SUBS || now - storedBillingInfo.sendTime < TimeUnit.SECONDS.toMillis(billingConfig.sendFrequencySeconds))) {
                    isShouldStore = false
                }
            }

            if (isShouldStore) {
                put(productId, productInfo)
            }
        }
    }
}
