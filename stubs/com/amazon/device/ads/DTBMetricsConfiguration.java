// Stand-in for the APS/DTB bid SDK (com.amazon.device.ads): the remote feature switches; a test sets them as the SDK's config would.
package com.amazon.device.ads;

import java.util.HashMap;
import java.util.Map;

public class DTBMetricsConfiguration {
    private static final DTBMetricsConfiguration INSTANCE = new DTBMetricsConfiguration();
    public final Map<String, Boolean> features = new HashMap<>();

    public static DTBMetricsConfiguration getInstance() { return INSTANCE; }

    public boolean isFeatureEnabled(String name) { return isFeatureEnabled(name, false); }

    public boolean isFeatureEnabled(String name, boolean defaultValue) {
        Boolean on = features.get(name);
        return on == null ? defaultValue : on;
    }
}
