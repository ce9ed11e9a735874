// Stand-in for the SCAR adapter host's error type (outside code, no jar): the "ad not loaded" error
// of an ad config, built by OooO00o and handed to the host's error handler.
package com.unity3d.scar.adapter.common;

import adcommon.AdConfig;

public class OooO0O0_2 {
    public final AdConfig config;

    public OooO0O0_2(AdConfig config) {
        this.config = config;
    }

    public static OooO0O0_2 OooO00o(AdConfig config) {
        return new OooO0O0_2(config);
    }
}
