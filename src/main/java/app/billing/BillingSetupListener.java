/*
 * Bridges Play Billing connection events to a BillingClient2. On successful setup it marks the
 * client connected and requests products for the in-app and subscription ids it holds. On a
 * disconnect or any failed setup it leaves the connected flag false and schedules a reconnect.
 * Each connect attempt creates a new listener holding that attempt's id lists.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.List;

import strings.StringCompareUtil;

/**
 * Play Billing connection listener: once set up, queries the configured in-app and subscription products;
 * otherwise connects again later.
 */
public final class BillingSetupListener implements BillingClientStateListener {
    public final BillingClient2 manager;
    public final List inAppProductIds;
    public final List subsProductIds;

    public BillingSetupListener(BillingClient2 manager, ArrayList inAppIds, ArrayList subsIds) {
        this.manager = manager;
        this.inAppProductIds = inAppIds;
        this.subsProductIds = subsIds;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Clearing the flag lets the delayed reconnect go ahead when it fires.
        this.manager.isConnected = false;
        this.manager.logStatus(StringCompareUtil.compareDecoded("", ""));
        this.manager.scheduleReconnect();
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Cleared first and set again only on OK, so any failure leaves it false for the pending
        // reconnect.
        this.manager.isConnected = false;
        int responseCode = billingResult.getResponseCode();

        if (responseCode != BillingClient.BillingResponseCode.OK) {
            // BILLING_UNAVAILABLE and every other failure code take the same path: log, then retry
            // after the reconnect delay.
            if (responseCode != BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                this.manager.logStatus(StringCompareUtil.compareDecoded("", ""));
                this.manager.scheduleReconnect();
            } else {
                this.manager.logStatus(StringCompareUtil.compareDecoded("", ""));
                this.manager.scheduleReconnect();
            }
        } else {
            this.manager.isConnected = true;
            this.manager.logStatus(StringCompareUtil.compareDecoded("", ""));

            // Each query sent raises BillingClient2's outstanding-query count by one, so the
            // host's product callback waits for every answer.
            if (!this.inAppProductIds.isEmpty()) {
                this.manager.queryProducts(StringCompareUtil.compareDecoded("", ""), this.inAppProductIds);
            }

            // build sets subsQuery to null when no subscription ids are configured, while the ids
            // passed come from this listener's own list.
            if (this.manager.subsQuery != null) {
                this.manager.queryProducts(StringCompareUtil.compareDecoded("", ""), this.subsProductIds);
            }
        }
    }
}
