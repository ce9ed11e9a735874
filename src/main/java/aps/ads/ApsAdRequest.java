/*
 * Wraps an existing DTBAdRequest, taking the slot UUID and ad format from its first size and then
 * rebuilding the request's sizes from that format through AdFormatSizes. setAdFormat checks its
 * argument, stores the format and calls applySizes, and both outcomes of the response callback go
 * through unwrapLoader.
 */
package aps.ads;

import listener.AdLoadListener;

import types.AdFormat;

import analytics.Analytics;

import eventlog.EventType;
import eventlog.LogSeverity;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.List;

/**
 * DTB Ad Request object whose sizes are derived from its ad format.
 * 
 */
public class ApsAdRequest extends DTBAdRequest {

    public String slotUUID;
    public AdFormat adFormat;

    /**
     * Only the first size is read; with a null request, a null or empty size list, or a null first
     * size, slotUUID and adFormat stay null and no sizes are reapplied.
     */
    public ApsAdRequest(final DTBAdRequest adRequest) {
        super(adRequest);
        if (adRequest != null) {
            final List<DTBAdSize> sizes = adRequest.getAdSizes();
            if(sizes != null && sizes.size() > 0) {
                final DTBAdSize size = sizes.get(0);
                if (size != null) {
                    slotUUID = size.getSlotUUID();
                    // slotUUID is assigned first because applySizes builds the new DTBAdSize
                    // objects with it.
                    setAdFormat(AdFormatSizes.getAdFormat(size.getDTBAdType(), size.getHeight(), size.getWidth()));
                }
            }
        }
    }

    // Unwraps the loader on success or failure
    public final DTBAdCallback callback = new DTBAdCallback() {

        @Override
        public void onFailure(final AdError error) {
            ApsAdRequest.unwrapLoader(ApsAdRequest.this);
        }

        @Override
        public void onSuccess(final DTBAdResponse apsAd) {
            ApsAdRequest.unwrapLoader(ApsAdRequest.this);
        }
    };

    public static AdLoadListener unwrapLoader(ApsAdRequest adRequest) {
        return null;
    }

    /**
     * Sets the ApsAdFormat, Width, Height of the adRequest
     * @param ad - ApsAdFormat type
     */
    public void setAdFormat(final AdFormat ad) {
        ArgumentChecker.checkArguments(ad);
        try {
            this.adFormat = ad;
            // A RuntimeException from the size rebuild is logged, not thrown, and adFormat keeps
            // the new value.
            applySizes();
        } catch (RuntimeException e) {
            Analytics.logEventWithError(LogSeverity.FATAL, EventType.EXCEPTION, "API failure:ApsAdRequest - setApsAdFormat", e);
        }
    }

    /**
     * Sets the request sizes for the current ad format.
     */
    public final void applySizes() {
        final int width = AdFormatSizes.getWidth(this.adFormat);
        final int height = AdFormatSizes.getHeight(this.adFormat);

        // A null adFormat makes this switch throw a NullPointerException. Display formats use the
        // looked-up width and height, interstitial and rewarded video share the interstitial size,
        // and instream video uses a fixed 320 by 480 video size.
        switch (this.adFormat) {
            case BANNER:
            case LEADERBOARD:
            case MREC:
            case BANNER_SMART:
                this.setSizes(new DTBAdSize(width, height, slotUUID));
                break;

            case INTERSTITIAL:
            case REWARDED_VIDEO:
                this.setSizes(new DTBAdSize.DTBInterstitialAdSize(slotUUID));
                break;
            case INSTREAM_VIDEO:
                this.setSizes(new DTBAdSize.DTBVideo(320, 480, slotUUID));
                break;
            // Any other format leaves the request's current sizes unchanged.
            default:
                break;
        }
    }

}
