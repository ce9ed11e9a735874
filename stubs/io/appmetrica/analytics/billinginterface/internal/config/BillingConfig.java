// Stand-in for the billing interface's config (outside code, AAR only).
package io.appmetrica.analytics.billinginterface.internal.config;

public class BillingConfig {
    public final long sendFrequencySeconds;
    public final long firstCollectingInappMaxAgeSeconds;

    public BillingConfig(long sendFrequencySeconds, long firstCollectingInappMaxAgeSeconds) {
        this.sendFrequencySeconds = sendFrequencySeconds;
        this.firstCollectingInappMaxAgeSeconds = firstCollectingInappMaxAgeSeconds;
    }
}
