/*
 * Defines what an ad system must provide: loading against an activity and unit id, a readiness
 * check, pause, resume and release, and factories for banner, rewarded and interstitial
 * controllers.
 */
package ad.splash;

import android.app.Activity;

/**
 * Abstract ad provider for ad systems
 */
public abstract class AdProvider {
    public abstract void loadAd(Activity activity, String unitId);

    public abstract boolean isReady();

    public abstract void pauseAds();

    public abstract void resumeAds();

    public abstract void release();

    public abstract BaseAdController createBannerAd();

    public abstract BaseAdController createRewardedAd();

    public abstract BaseAdController createInterstitialAd();
}
