// Stand-in for the APS/DTB bid SDK interface DTBAdBaseInterstitialListener (only its class literal is used).
package com.amazon.device.ads;

public interface DTBAdBaseInterstitialListener {
}
