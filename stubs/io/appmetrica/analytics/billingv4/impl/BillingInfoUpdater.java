// Stand-in for the billing module's info updater (outside code, AAR only): keeps the executor and the
// billing client wrapper it is made with.
package io.appmetrica.analytics.billingv4.impl;

import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager;

import java.util.concurrent.Executor;

public class BillingInfoUpdater {
    private final Executor executor;
    private final BillingClientWrapper billingClientWrapper;

    public BillingInfoUpdater(Executor executor, BillingClientWrapper billingClientWrapper) {
        this.executor = executor;
        this.billingClientWrapper = billingClientWrapper;
    }

    public static Executor getExecutor(BillingInfoUpdater updater) {
        return updater.executor;
    }

    public static BillingClientWrapper getBillingClientWrapper(BillingInfoUpdater updater) {
        return updater.billingClientWrapper;
    }

    public static class BillingClientWrapper {
        private final BillingInfoManager billingInfoManager;

        public BillingClientWrapper(BillingInfoManager billingInfoManager) {
            this.billingInfoManager = billingInfoManager;
        }

        public BillingInfoManager getBillingInfoManager() {
            return billingInfoManager;
        }
    }
}
