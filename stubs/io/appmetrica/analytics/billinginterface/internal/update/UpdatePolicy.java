// Stand-in for the billing interface's update policy contract (outside code, AAR only).
package io.appmetrica.analytics.billinginterface.internal.update;

import io.appmetrica.analytics.billinginterface.internal.BillingInfo;
import io.appmetrica.analytics.billinginterface.internal.config.BillingConfig;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager;

import java.util.Map;

public interface UpdatePolicy {
    Map<String, BillingInfo> getBillingInfoToUpdate(BillingConfig billingConfig,
            Map<String, BillingInfo> prevKnownItems, BillingInfoManager billingInfoManager);
}
