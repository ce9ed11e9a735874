// Stand-in for the billing module's info merger (outside code, AAR only): keeps each merge call's
// arguments; it merges nothing itself.
package io.appmetrica.analytics.billingv4.impl;

import io.appmetrica.analytics.billinginterface.internal.BillingInfo;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class BillingInfoMerger {
    public static final List<Object[]> merges = new ArrayList<>();

    public static void merge(Map<String, BillingInfo> oldInfos, Map<String, BillingInfo> newInfos,
            Executor executor, BillingInfoManager billingInfoManager) {
        merges.add(new Object[] {oldInfos, newInfos, executor, billingInfoManager});
    }
}
