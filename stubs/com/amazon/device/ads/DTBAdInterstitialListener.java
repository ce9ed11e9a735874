// Stand-in for the APS/DTB bid SDK (com.amazon.device.ads): interstitial callbacks.
package com.amazon.device.ads;

public interface DTBAdInterstitialListener extends DTBAdListener, DTBAdVideoListener {
}
