// Stand-in for the APS/DTB bid SDK (com.amazon.device.ads): video callbacks.
package com.amazon.device.ads;

import android.view.View;

public interface DTBAdVideoListener {
    void onVideoCompleted(View view);
}
