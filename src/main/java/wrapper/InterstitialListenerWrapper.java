/*
 * Interstitial variant of the listener wrapper. It holds an interstitial-typed delegate and its
 * own slot ID, returned by the overridden getters so inherited callbacks use them. It adds
 * onVideoCompleted, which forwards to the delegate when present and then logs a metric stamped
 * with the start time.
 */
package wrapper;

import analytics.ApsMetrics;

import aps.metrics.events.PerfMetricsBuilder;

import android.view.View;

import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdVideoListener;

public class InterstitialListenerWrapper extends AdListenerWrapper
    implements DTBAdInterstitialListener {

    public final DTBAdInterstitialListener interstitialDelegate;
    public String interstitialSlotId;

    public InterstitialListenerWrapper(final String slotId,
                                       final DTBAdInterstitialListener interstitialDelegate) {
        super(slotId, interstitialDelegate);
        this.interstitialSlotId = slotId;
        this.interstitialDelegate = interstitialDelegate;
    }

    @Override
    public DTBAdInterstitialListener getDelegate() {
        return interstitialDelegate;
    }

    @Override
    public String getSlotId() {
        return interstitialSlotId;
    }

    @Override
    public void setSlotId(final String slotId) {
        // Only interstitialSlotId changes here. The base field keeps the constructor value, but callbacks
        // read this one.
        this.interstitialSlotId = slotId;
    }

    @Override
    public void onVideoCompleted(View view) {
        // Taken before the delegate runs, as in the inherited callbacks.
        final long startTime = System.currentTimeMillis();
        // This assignment compiles only because an interstitial listener is also a
        // DTBAdVideoListener.
        final DTBAdVideoListener delegate = getDelegate();
        if (delegate != null) {
            delegate.onVideoCompleted(view);
        }

        // Logged on every completion, with no feature-flag check and whether or not a delegate
        // exists.
        ApsMetrics.api.logPerfMetrics(getSlotId(), new PerfMetricsBuilder()
                .withPlacement(getSlotId()).withTimestamp(startTime));
    }
}
