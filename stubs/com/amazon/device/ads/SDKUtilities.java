// Stand-in for the APS/DTB bid SDK (com.amazon.device.ads): bid helpers, answered from the response.
package com.amazon.device.ads;

public class SDKUtilities {
    public static String getBidInfo(DTBAdResponse response) {
        return response.getBidId();
    }

    public static String getPricePoint(DTBAdResponse response) {
        return response.getPricePoints(response.getDTBAds().get(0));
    }
}
