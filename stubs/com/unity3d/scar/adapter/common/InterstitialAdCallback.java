// Stand-in for the SCAR adapter host's interstitial ad callback (outside code, no jar).
package com.unity3d.scar.adapter.common;

public interface InterstitialAdCallback {
    void onAdLoaded();

    void onAdFailedToLoad(int code, String message);

    void onAdFailedToShow(int code, String message);

    void onAdOpened();

    void onAdClicked();

    void onAdClosed();

    void onAdImpression();
}
