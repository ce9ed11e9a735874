// Stand-in for the SCAR adapter host's error type (outside code, no jar): the "ad not loaded" error
// of an ad config, built by notLoadedError and handed to the host's error handler.
package com.unity3d.scar.adapter.common;

import adcommon.AdConfig;

public class AdsError {
    public final AdConfig config;

    public AdsError(AdConfig config) {
        this.config = config;
    }

    public static AdsError notLoadedError(AdConfig config) {
        return new AdsError(config);
    }
}
