// Stand-in for the APS/DTB bid SDK interface DTBAdBaseBannerListener (only its class literal is used).
package com.amazon.device.ads;

public interface DTBAdBaseBannerListener {
}
