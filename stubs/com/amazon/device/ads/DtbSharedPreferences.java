// Stand-in for the APS/DTB bid SDK (com.amazon.device.ads): the SDK's stored values.
package com.amazon.device.ads;

import java.util.HashMap;
import java.util.Map;

public class DtbSharedPreferences {
    public static final Map<String, Object> stored = new HashMap<>();

    public static void clearStorage() { stored.clear(); }
}
