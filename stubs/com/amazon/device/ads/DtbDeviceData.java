// Stand-in for the APS/DTB bid SDK (com.amazon.device.ads): device data; the connection type is what the host set.
package com.amazon.device.ads;

public class DtbDeviceData {
    public static String connectionType;

    public static String getConnectionType() { return connectionType; }
}
