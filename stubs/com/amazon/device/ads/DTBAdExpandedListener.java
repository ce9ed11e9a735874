// Stand-in for the APS/DTB bid SDK interface DTBAdExpandedListener (only its class literal is used).
package com.amazon.device.ads;

public interface DTBAdExpandedListener {
}
