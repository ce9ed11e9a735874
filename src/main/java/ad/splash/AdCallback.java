package ad.splash;

/**
 * Callback interface for ad events
 */
public interface AdCallback {
    void onAdLoaded(BaseAdController ad, Float loadTime);

    void onAdClosed(String placement);

    void onAdOpened(String placement);

    void onAdClicked(String placement);

    /** Sent by each controller once its load request has gone out; a closed ad comes through onAdVisibilityChanged. */
    void onLoadStarted();

    void onAdVisibilityChanged(boolean completed, String placement);

    void onAdFailed(Integer code, String message, String placement);

    void onAdLoadFailed(Integer code, String message, Float loadTime);
}
