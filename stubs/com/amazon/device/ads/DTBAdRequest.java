// Stand-in for the APS/DTB bid SDK (com.amazon.device.ads): a bid request; it keeps the sizes it is given.
package com.amazon.device.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DTBAdRequest {
    private final List<DTBAdSize> sizes = new ArrayList<>();

    public DTBAdRequest(DTBAdRequest other) {
        if (other != null) {
            sizes.addAll(other.sizes);
        }
    }

    public List<DTBAdSize> getAdSizes() { return sizes; }

    public void setSizes(DTBAdSize... adSizes) {
        sizes.clear();
        sizes.addAll(Arrays.asList(adSizes));
    }
}
