// Stand-in for the APS/DTB bid SDK (com.amazon.device.ads): banner callbacks.
package com.amazon.device.ads;

public interface DTBAdBannerListener extends DTBAdListener {
}
