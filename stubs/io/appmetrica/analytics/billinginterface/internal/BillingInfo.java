// Stand-in for the billing interface's purchase record (outside code, AAR only).
package io.appmetrica.analytics.billinginterface.internal;

/**
 * Purchase record whose five final fields the constructor sets once.
 */
public class BillingInfo {
    public final ProductType type;
    public final String sku;
    public final String purchaseToken;
    public final long purchaseTime;
    public final long sendTime;

    public BillingInfo(ProductType type, String sku, String purchaseToken, long purchaseTime, long sendTime) {
        this.type = type;
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.sendTime = sendTime;
    }
}
