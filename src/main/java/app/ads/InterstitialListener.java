package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.scar.adapter.common.InterstitialAdCallback;

public class InterstitialListener extends CallbackHolder {
    /**
     * Declared before callback4 and ad, which works because they are read only when the SDK calls
     * back, after the constructor has set them.
     */
    public final InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            super.onAdLoaded(interstitialAd);
            callback4.onAdLoaded();
            // Attached before storing, so show events always reach callback4.
            interstitialAd.setFullScreenContentCallback(fullScreenCallback);
            // Once stored, show() plays this ad instead of reporting an error.
            ad.setAd(interstitialAd);

            // The callback from load() is notified only on success, never on failure.
            if (callback != null) {
                callback.onAdLoaded();
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // Failure goes to callback4 only, with toString() as the text.
            callback4.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
        }
    };
    public final InterstitialAdCallback callback4;
    public final InterstitialAdapter ad;
    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            callback4.onAdClosed();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            callback4.onAdOpened();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            callback4.onAdFailedToShow(adError.getCode(), adError.toString());
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            callback4.onAdClicked();
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            callback4.onAdImpression();
        }

    };

    public InterstitialListener(InterstitialAdCallback callback,
                                InterstitialAdapter ad) {
        this.callback4 = callback;
        this.ad = ad;
    }

    public InterstitialAdLoadCallback getLoadCallback() {
        return loadCallback;
    }
}
