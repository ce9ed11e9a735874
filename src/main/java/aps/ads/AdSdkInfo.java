package aps.ads;

import com.amazon.device.ads.AdRegistration;

import java.util.HashMap;

public abstract class AdSdkInfo {
    public static final HashMap registry = new HashMap<>();

    /**
     * Reports the version string of the underlying APS SDK via AdRegistration.
     */
    public static String getSdkVersion() {
        return AdRegistration.getVersion();
    }

    /**
     * Returns whether test mode is enabled for the APS ad SDK.
     *
     * @return true if test mode is enabled, false otherwise
     */
    public static boolean isTestMode() {
        return AdRegistration.isTestMode();
    }
}
