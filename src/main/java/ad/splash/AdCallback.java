package ad.splash;

/**
 * Callback interface for ad events
 */
public interface AdCallback {
    void onAdLoaded(BaseAdController ad, Float time);

    void onAdClosed(String message);

    void onAdOpened(String message);

    void onAdClicked(String message);

    /** Sent by each controller once its load request has gone out; a closed ad comes through onAdVisibilityChanged. */
    void onAdDismissed();

    void onAdVisibilityChanged(boolean visible, String message);

    void onAdFailed(Integer code, String message, String description);

    void onAdLoadFailed(Integer code, String message, Float err);
}
