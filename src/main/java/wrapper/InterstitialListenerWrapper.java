package wrapper;

import analytics.ApsMetrics;

import aps.metrics.events.PerfMetricsBuilder;

import android.view.View;

import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdVideoListener;

/**
 * Interstitial wrapper that also times video completion. It keeps its own delegate and slot
 * copies, which the getters return.
 */
public class InterstitialListenerWrapper extends AdListenerWrapper
    implements DTBAdInterstitialListener {

    public final DTBAdInterstitialListener delegate2;
    public String slotId2;

    public InterstitialListenerWrapper(final String slotId,
                                       final DTBAdInterstitialListener delegate2) {
        super(slotId, delegate2);
        this.slotId2 = slotId;
        this.delegate2 = delegate2;
    }

    @Override
    public DTBAdInterstitialListener getDelegate() {
        return delegate2;
    }

    @Override
    public String getSlotId() {
        return slotId2;
    }

    @Override
    public void setSlotId(final String slotId) {
        // Only slotId2 changes here. The base field keeps the constructor value, but callbacks
        // read this one.
        this.slotId2 = slotId;
    }

    @Override
    public void onVideoCompleted(View view) {
        final long startTime = System.currentTimeMillis();
        // This assignment compiles because DTBAdInterstitialListener can be assigned to
        // DTBAdVideoListener.
        final DTBAdVideoListener delegate = getDelegate();
        if (delegate != null) {
            delegate.onVideoCompleted(view);
        }

        // Records a timestamp taken before the delegate ran, not a duration.
        ApsMetrics.api.logPerfMetrics(getSlotId(), new PerfMetricsBuilder()
                .withPlacement(getSlotId()).withTimestamp(startTime));
    }
}
