// Stand-in for the APS/DTB bid SDK (com.amazon.device.ads): device data; the form factor is what the host set, the size comes from the metrics.
package com.amazon.device.ads;

import android.util.DisplayMetrics;

public class DtbDeviceDataRetriever {
    public static boolean tablet;

    public static boolean isTablet() { return tablet; }

    public static String getScreenSize(DisplayMetrics metrics, String orientation) {
        int small = Math.min(metrics.widthPixels, metrics.heightPixels);
        int large = Math.max(metrics.widthPixels, metrics.heightPixels);
        return "portrait".equals(orientation) ? small + "x" + large : large + "x" + small;
    }
}
