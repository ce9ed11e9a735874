// Stand-in for the APS/DTB bid SDK (com.amazon.device.ads): the MRAID controller base; it keeps the view it is given.
package com.amazon.device.ads;

public abstract class DTBAdMRAIDController {
    public final DTBAdView adView;

    public DTBAdMRAIDController(DTBAdView adView) { this.adView = adView; }
}
