package ad.splash;

/**
 * Callback interface for ad events
 */
public interface AdCallback {
    void onAdLoaded(BaseAdController ad, Float time);

    void onAdClosed(String message);

    void onAdOpened(String message);

    void onAdClicked(String message);

    void onAdDismissed();

    void onAdVisibilityChanged(boolean visible, String message);

    void onAdFailed(Integer code, String message, String description);

    void onAdLoadFailed(Integer code, String message, Float err);
}
