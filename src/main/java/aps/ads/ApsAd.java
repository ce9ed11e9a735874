package aps.ads;

import analytics.Analytics;

import eventlog.EventType;
import eventlog.LogSeverity;

import types.AdFormat;

import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBMetricsConfiguration;
import com.amazon.device.ads.SDKUtilities;

import java.lang.ref.WeakReference;

/**
 * The ApsAd class represents an ad. This class extends the DTBAdResponse
 * class and adds the ad format, its size and the ad loader.
 */
public class ApsAd extends DTBAdResponse {

    public String slotId;
    public int width=-1; // the width for the current ApsAd object
    public int height=-1; // the height for the current ApsAd object
    public AdFormat adFormat;
    public WeakReference<ApsAdViewImpl> adView;
    public ApsAdRequest adLoader;
    /**
     * Instantiates a new ApsAd.
     *
     * @param slotId - passed to the base response
     * @param apsAdFormat - the ad format of this ad
     */
    public ApsAd(String slotId, AdFormat apsAdFormat) {
        // setAdFormat is final, so no subclass override runs while this object is still being
        // built.
        super(slotId);
        this.slotId = slotId;
        this.setAdFormat(apsAdFormat);
    }

    /**
     * Sets the ad view.
     *
     * @param adView - parameter to set the adView
     */
    public void setAdView(ApsAdViewImpl adView) {
        // Held weakly so this ad does not keep the view alive; get() may return null once the view
        // is collected.
        this.adView = new WeakReference<ApsAdViewImpl>(adView);
    }

    public ApsAdViewImpl getAdView() {
        return adView == null ? null : adView.get();
    }

    /**
     * Gets the ad loader.
     *
     * @return the ad loader
     */
    @Override
    public ApsAdRequest getAdLoader() {
        return this.resolveAdLoader();
    }

    /**
     * Gets the ApsAd format. When enabled, it is derived from the bid
     * response; otherwise the format set for this object is returned.
     *
     * @return - Ad format for the current request
     */
    public AdFormat getApsAdFormat() {
        // With the flag off, the format stored on this object is returned unchanged.
        if (DTBMetricsConfiguration.getInstance().isFeatureEnabled("ad_format_from_bid_response")) {
            try {
                // Video responses are classified by inventory type alone; any other type falls
                // back to interstitial.
                if (this.isVideo()) {
                    if ("MOBILE_APP_REWARDED".equalsIgnoreCase(videoInventoryType)) {
                        return AdFormat.REWARDED_VIDEO;
                    }
                    if ("MOBILE_VIDEO".equalsIgnoreCase(videoInventoryType)) {
                        return AdFormat.INSTREAM_VIDEO;
                    } else {
                        return AdFormat.INTERSTITIAL;
                    }
                }
                // A value of -1 means unset, so the size of the first returned ad is used and
                // written back into the fields for later calls.
                width = width == -1 ? getDtbAdWidth() : width;
                height = height == -1 ? getDtbAdHeight() : height;
                // Only these exact width and height pairs map to a format, e.g. 320x50 is BANNER;
                // 9999x9999 maps to INTERSTITIAL.
                if (height == 50 && width == 320) {
                    return AdFormat.BANNER;
                } else if (height == 250 && width == 300) {
                    return AdFormat.MREC;
                } else if (height == 90 && width == 728) {
                    return AdFormat.LEADERBOARD;
                } else if (height == 9999 && width == 9999) {
                    return AdFormat.INTERSTITIAL;
                }
            } catch (RuntimeException e) {
                Analytics.logEventWithError(LogSeverity.FATAL, EventType.EXCEPTION, "Error in parsing the ad format in ApsAd - getApsAdFormat", e);
            }
            // Reached when no pair matched or parsing threw; the stored format is then returned.
            Analytics.logEvent(LogSeverity.FATAL, EventType.LOG, "Invalid ad format received from the AAX in ApsAd - getApsAdFormat:" + width + ":" + height);
        }
        return adFormat;
    }

    /**
     * Resolves the ad loader, wrapping the refresh loader when needed.
     *
     * @return the ad loader
     */
    public ApsAdRequest resolveAdLoader() {
        // Resolved once: a refresh loader that is already an ApsAdRequest is reused, any other is
        // wrapped, and a null one leaves the result null.
        if (this.adLoader == null) {
            if (this.refreshLoader instanceof ApsAdRequest) {
                this.adLoader = (ApsAdRequest) this.refreshLoader;
            } else if (this.refreshLoader != null) {
                this.setAdLoader(new ApsAdRequest(this.refreshLoader));
            }
        }
        return this.adLoader;
    }

    /**
     * This method sets apsAdLoader
     *
     * @param apsAdLoader the ad loader to set
     */
    public void setAdLoader(ApsAdRequest apsAdLoader) {
        this.adLoader = apsAdLoader;
    }

    /**
     * Provides the bid info for this response.
     *
     * @return - String bidInfo
     */
    public String getBidInfo() {
        return SDKUtilities.getBidInfo(this);
    }

    /**
     * Get the price point for bid price
     *
     * @return String priceString
     */
    public String getPricePoint() {
        // Returns null when the lookup throws.
        String pricePoint = null;
        try {
            pricePoint = SDKUtilities.getPricePoint(this);
        } catch (RuntimeException e) {
            Analytics.logEventWithError(LogSeverity.FATAL, EventType.EXCEPTION, "Error getting the price point from ApsAd", e);
        }
        return pricePoint;
    }

    /**
     * This method return the height for the bid received.
     *
     * @return the height from the DTBAds object
     */
    public int getDtbAdHeight() {
        // Returns -1 when the ad list is empty or the lookup fails; an empty list throws
        // IndexOutOfBoundsException, which is caught here.
        int height = -1;
        try {
            height = super.getDTBAds().get(0).getHeight();
        } catch (RuntimeException e) {
            Analytics.logEventWithError(LogSeverity.FATAL, EventType.EXCEPTION, "Error getting the height from ApsAd", e);
        }
        return height;
    }

    public String getSlotId() {
        return this.slotId;
    }

    /**
     * This method return the width from the DTBAds object
     *
     * @return the width from the DTBAds object
     */
    public int getDtbAdWidth() {
        int width = -1;
        try {
            width = super.getDTBAds().get(0).getWidth();
        } catch (RuntimeException e) {
            Analytics.logEventWithError(LogSeverity.FATAL, EventType.EXCEPTION, "Error getting the width from ApsAd", e);
        }
        return width;
    }

    /**
     * This method sets the ApsAdFormat and corresponding width and height for the current ApsAd object.
     *
     * @param apsAdFormat the ApsAdFormat to set
     */
    public final void setAdFormat(AdFormat apsAdFormat) {
        // A null format is ignored, keeping the previous format and sizes. Otherwise the sizes are
        // overwritten, and getApsAdFormat uses them instead of the response size unless they are
        // -1.
        if(apsAdFormat != null) {
            this.adFormat = apsAdFormat;
            this.height = AdFormatSizes.getHeight(apsAdFormat);
            this.width = AdFormatSizes.getWidth(apsAdFormat);
        }
    }

}
