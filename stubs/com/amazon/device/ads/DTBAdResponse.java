// Stand-in for the APS/DTB bid SDK (com.amazon.device.ads): a bid response; it answers from the fields a test sets as the SDK would.
package com.amazon.device.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every getter returns a public field that a test fills in, not a value parsed from a bid, so an
 * unset field gives null, false or an empty collection.
 */
public class DTBAdResponse {
    public final String id;
    public DTBAdRequest refreshLoader;
    public String videoInventoryType;
    public boolean video;
    public String crid;
    public String bidId;
    public String impressionUrl;
    public Bundle renderingBundle;
    public final List<DTBAdSize> dtbAds = new ArrayList<>();
    public final Map<String, String> videoParams = new HashMap<>();
    public final HashMap<String, Object> renderingMap = new HashMap<>();
    public final Map<DTBAdSize, String> pricePoints = new HashMap<>();

    public DTBAdResponse(String id) { this.id = id; }

    public boolean isVideo() { return video; }

    public DTBAdRequest getAdLoader() { return refreshLoader; }

    public List<DTBAdSize> getDTBAds() { return dtbAds; }

    public Map<String, String> getDefaultVideoAdsRequestCustomParams() { return videoParams; }

    public Bundle getRenderingBundle() { return renderingBundle; }

    public HashMap<String, Object> getRenderingMap() { return renderingMap; }

    public String getCrid() { return crid; }

    public String getBidId() { return bidId; }

    public String getImpressionUrl() { return impressionUrl; }

    public String getPricePoints(DTBAdSize size) { return pricePoints.get(size); }
}
