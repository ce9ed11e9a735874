package listener;

import aps.ads.ApsAd;

/**
 * AdEventListener is an interface used to handle all callbacks if the ad(s) placed in the publisher code
 */
public interface AdEventListener {

    /**
     * Fired when the ad has finished loading.
     */
    void onAdLoaded(ApsAd ad);

    /**
     * Fired when the ad has failed to load.
     */
    void onAdFailedToLoad(ApsAd ad);

    /**
     * Fired when the ad has been clicked
     */
    void onAdClicked(ApsAd ad);

    /**
     * Invoked when an impression is
     * recorded for an ad.
     */
    void onImpressionFired(ApsAd ad);

    /**
     * Fired when the ad reports an error.
     */
    void onAdError(ApsAd ad);

    /**
     * Fired when the ad is opened
     */
    default void onAdOpen(ApsAd ad) {
    }

    /**
     * Fired when user has dismissed the presented ad
     */
    void onAdClosed(ApsAd ad);

    /**
     * Invoked when the video of a video ad has been completed.
     */
    default void onVideoCompleted(ApsAd ad) {
    }

}
