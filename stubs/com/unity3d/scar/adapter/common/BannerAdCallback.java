// Stand-in for the SCAR adapter host's banner ad callback (outside code, no jar).
package com.unity3d.scar.adapter.common;

public interface BannerAdCallback {
    void onAdLoaded();

    void onAdFailedToLoad(int code, String message);

    void onAdOpened();

    void onAdClicked();

    void onAdClosed();

    void onAdImpression();
}
