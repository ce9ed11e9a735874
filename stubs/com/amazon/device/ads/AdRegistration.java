// Stand-in for the APS/DTB bid SDK (com.amazon.device.ads): what the host registered.
package com.amazon.device.ads;

import android.content.Context;

public class AdRegistration {
    public static String version;
    public static boolean testMode;
    public static String appKey;
    public static Context context;

    public static String getVersion() { return version; }

    public static boolean isTestMode() { return testMode; }

    public static String getAppKey() { return appKey; }

    public static Context getContext() { return context; }
}
