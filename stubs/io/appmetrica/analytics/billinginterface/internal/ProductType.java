// Stand-in for the billing interface's product type (outside code, AAR only).
package io.appmetrica.analytics.billinginterface.internal;

public enum ProductType {
    INAPP,
    SUBS
}
