package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.scar.adapter.common.BannerAdCallback;

public class BannerListener extends CallbackHolder {
    public final BannerAdCallback bannerCallback;
    public final BannerAdapter banner;
    /**
     * Each override calls super first, then forwards to bannerCallback; the inherited callback
     * field is never used.
     */
    public final AdListener listener = new AdListener() {
        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            super.onAdFailedToLoad(adError);
            // The view is detached before failure is reported, so the layout no longer holds it
            // when bannerCallback runs.
            banner.removeAdView();
            bannerCallback.onAdFailedToLoad(adError.getCode(), adError.getMessage());
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            bannerCallback.onAdLoaded();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            bannerCallback.onAdOpened();
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            bannerCallback.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            bannerCallback.onAdClosed();
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            bannerCallback.onAdImpression();
        }
    };

    public BannerListener(BannerAdCallback callback,
                          BannerAdapter banner) {
        this.bannerCallback = callback;
        this.banner = banner;
    }

    public AdListener getListener() {
        return listener;
    }
}
