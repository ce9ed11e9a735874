/*
 * A zero-argument function that, when invoked, passes the old and new billing info maps to
 * BillingInfoMerger.merge along with the executor and billing info manager fetched from the owning
 * updater at that moment.
 */
package io.appmetrica.analytics.billingv4.impl

import io.appmetrica.analytics.billinginterface.internal.BillingInfo
import kotlin.jvm.internal.Lambda

internal class BillingInfoUpdateTask(
    private val owner: BillingInfoUpdater,
    private val oldInfos: Map<String, BillingInfo>,
    private val newInfos: Map<String, BillingInfo>,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        BillingInfoMerger.merge(
            oldInfos, newInfos, BillingInfoUpdater.getExecutor(owner),
            BillingInfoUpdater.getBillingClientWrapper(owner).getBillingInfoManager())
    }

}
