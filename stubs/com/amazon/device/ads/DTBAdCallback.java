// Stand-in for the APS/DTB bid SDK (com.amazon.device.ads): the bid request callback.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onFailure(AdError error);

    void onSuccess(DTBAdResponse response);
}
