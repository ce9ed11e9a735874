// Stand-in for the billing interface's store of sent purchase records (outside code, AAR only).
package io.appmetrica.analytics.billinginterface.internal.storage;

import io.appmetrica.analytics.billinginterface.internal.BillingInfo;

public interface BillingInfoManager {
    boolean isFirstInappCheckOccurred();

    BillingInfo get(String sku);
}
