// Stand-in for Google Play Billing's BillingClient. It pays nothing: it keeps the state listener, every
// query, flow, acknowledge and consume request with its listener, and answers none of them by itself (no
// products, no purchases). A test answers as Play would through the kept listeners and sets `ready`.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** A request kept with the listener that is to answer it. */
    public static final class Request<P, L> {
        public final P params;
        public final L listener;

        Request(P params, L listener) {
            this.params = params;
            this.listener = listener;
        }
    }

    public final Context context;
    public final PurchasesUpdatedListener purchasesUpdatedListener;
    public final boolean pendingPurchasesEnabled;
    public BillingClientStateListener stateListener;
    public boolean ready;
    public boolean ended;
    public final List<Request<QueryProductDetailsParams, ProductDetailsResponseListener>> productDetailsRequests =
            new ArrayList<>();
    public final List<Request<QueryPurchasesParams, PurchasesResponseListener>> purchasesRequests = new ArrayList<>();
    public final List<BillingFlowParams> billingFlows = new ArrayList<>();
    public final List<Request<AcknowledgePurchaseParams, AcknowledgePurchaseResponseListener>> acknowledgeRequests =
            new ArrayList<>();
    public final List<Request<ConsumeParams, ConsumeResponseListener>> consumeRequests = new ArrayList<>();

    BillingClient(Context context, PurchasesUpdatedListener listener, boolean pendingPurchasesEnabled) {
        this.context = context;
        this.purchasesUpdatedListener = listener;
        this.pendingPurchasesEnabled = pendingPurchasesEnabled;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Only keeps the listener: no setup result is ever sent to it and ready stays as a test sets
     * it, while Play's client connects and reports setup.
     */
    public void startConnection(BillingClientStateListener listener) {
        stateListener = listener;
        ended = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
        ended = true;
    }

    /**
     * Kept even when not ready; Play answers the listener at once with SERVICE_DISCONNECTED.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        productDetailsRequests.add(new Request<>(params, listener));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        purchasesRequests.add(new Request<>(params, listener));
    }

    /** Keeps the flow; the outcome reaches the app only if a test calls the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        billingFlows.add(params);
        // OK even when not ready, where Play answers SERVICE_DISCONNECTED.
        return BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        acknowledgeRequests.add(new Request<>(params, listener));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        consumeRequests.add(new Request<>(params, listener));
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchases = true;
            return this;
        }

        /**
         * Builds with a null listener, where Play's builder throws.
         */
        public BillingClient build() {
            return new BillingClient(context, listener, pendingPurchases);
        }
    }
}
