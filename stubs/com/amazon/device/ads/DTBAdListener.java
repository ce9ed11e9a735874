// Stand-in for the APS/DTB bid SDK (com.amazon.device.ads): the ad callbacks the SDK calls.
package com.amazon.device.ads;

import android.view.View;

public interface DTBAdListener {
    void onImpressionFired(View view);

    void onAdLeftApplication(View view);

    void onAdFailed(View view);

    void onAdClosed(View view);

    void onAdLoaded(View view);

    void onAdOpen(View view);

    void onAdClicked(View view);

    void onAdError(View view);
}
