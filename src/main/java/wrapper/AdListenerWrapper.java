/*
 * Wraps a DTBAdListener so each callback first goes to the delegate, when it is not null. Then,
 * for impression, load, failure and, behind a feature flag, click, it logs a performance metric
 * through ApsMetrics keyed by slot ID. Subclasses supply getDelegate and getSlotId, and every
 * callback reads those instead of the base fields, so the subclass decides which listener and slot
 * are used. Left-application, open, close and error callbacks are only forwarded.
 */
package wrapper;

import analytics.ApsMetrics;

import aps.metrics.events.PerfMetricsBuilder;

import events.Outcome;

import android.view.View;

import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBMetricsConfiguration;

public abstract class AdListenerWrapper implements DTBAdListener {

    /**
     * Set once by the constructor. Callbacks do not read it; they use getDelegate.
     */
    public final DTBAdListener delegate;
    public String slotId;

    public AdListenerWrapper(final String slotId, final DTBAdListener delegate) {
        this.slotId = slotId;
        this.delegate = delegate;
    }

    /**
     * Reads the flag on every call and treats it as off when the configuration does not say
     * otherwise.
     */
    public final boolean isExtendedMetricsEnabled() {
        return DTBMetricsConfiguration.getInstance()
                .isFeatureEnabled("apsmetrics_extended_metrics", false);
    }

    public abstract DTBAdListener getDelegate();

    public abstract String getSlotId();

    public abstract void setSlotId(final String slotId);

    @Override
    public void onImpressionFired(final View webView) {
        // The time is taken before the delegate runs, so it precedes any work the publisher's
        // callback does.
        final long startTime = System.currentTimeMillis();

        // The local variable shadows the field, so the subclass's typed delegate from getDelegate
        // is the one called.
        final DTBAdListener delegate = getDelegate();
        if (delegate != null) {
            delegate.onImpressionFired(webView);
        }
        // The metric is logged even when there is no delegate.
        ApsMetrics.api.logPerfMetrics(getSlotId(),
                new PerfMetricsBuilder().withPlacement(getSlotId()).withStatusAndTime(Outcome.Success,
                        startTime));
    }

    @Override
    public void onAdLeftApplication(final View webView) {
        final DTBAdListener delegate = getDelegate();
        if (delegate != null) {
            delegate.onAdLeftApplication(webView);
        }
    }

    @Override
    public void onAdFailed(final View webView) {
        final long startTime = System.currentTimeMillis();
        final DTBAdListener delegate = getDelegate();
        if (delegate != null) {
            delegate.onAdFailed(webView);
        }
        // Same pattern as a load, but recorded with a Failure outcome.
        ApsMetrics.api.logPerfMetrics(getSlotId(),
                new PerfMetricsBuilder().withPlacement(getSlotId())
                        .withResult(Outcome.Failure, startTime));
    }

    @Override
    public void onAdClosed(final View webView) {
        final DTBAdListener delegate = getDelegate();
        if (delegate != null) {
            delegate.onAdClosed(webView);
        }
    }

    @Override
    public void onAdLoaded(final View webView) {
        final long startTime = System.currentTimeMillis();
        final DTBAdListener delegate = getDelegate();
        if (delegate != null) {
            delegate.onAdLoaded(webView);
        }
        ApsMetrics.api.logPerfMetrics(getSlotId(),
                new PerfMetricsBuilder().withPlacement(getSlotId()).withResult(Outcome.Success,
                        startTime));
    }

    @Override
    public void onAdOpen(final View webView) {
        final DTBAdListener delegate = getDelegate();
        if (delegate != null) {
            delegate.onAdOpen(webView);
        }
    }

    @Override
    public void onAdClicked(final View webView) {
        final long startTime = System.currentTimeMillis();
        final DTBAdListener delegate = getDelegate();
        if (delegate != null) {
            delegate.onAdClicked(webView);
        }

        // Clicks log a duration metric only when extended metrics are enabled; otherwise nothing
        // is recorded.
        if (isExtendedMetricsEnabled()) {
            ApsMetrics.api.logPerfMetrics(getSlotId(), new PerfMetricsBuilder()
                    .withPlacement(getSlotId()).withDuration(startTime));
        }
    }

    @Override
    public void onAdError(final View view) {
        final DTBAdListener delegate = getDelegate();
        if (delegate != null) {
            delegate.onAdError(view);
        }
    }
}
