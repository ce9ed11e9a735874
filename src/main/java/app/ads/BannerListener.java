package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.scar.adapter.common.BannerAdCallback;

public class BannerListener extends CallbackHolder {
    public final BannerAdCallback callback2;
    public final BannerAdapter banner;
    /**
     * Each override calls super first, then forwards to callback2; the inherited callback field is
     * never used.
     */
    public final AdListener listener = new AdListener() {
        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            super.onAdFailedToLoad(adError);
            // The view is detached before failure is reported, so the layout no longer holds it
            // when callback2 runs.
            banner.removeAdView();
            callback2.onAdFailedToLoad(adError.getCode(), adError.getMessage());
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            callback2.onAdLoaded();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            callback2.onAdOpened();
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            callback2.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            callback2.onAdClosed();
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            callback2.onAdImpression();
        }
    };

    public BannerListener(BannerAdCallback callback,
                          BannerAdapter banner) {
        this.callback2 = callback;
        this.banner = banner;
    }

    public AdListener getListener() {
        return listener;
    }
}
