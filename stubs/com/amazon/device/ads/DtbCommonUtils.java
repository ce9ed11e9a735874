// Stand-in for the APS/DTB bid SDK (com.amazon.device.ads): common helpers; the framework name is what the host set.
package com.amazon.device.ads;

public class DtbCommonUtils {
    public static String sdkFramework;

    public static String getSDKFramework() { return sdkFramework; }
}
