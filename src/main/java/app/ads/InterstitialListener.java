/*
 * Receives SDK events for one InterstitialAdapter and relays them to an InterstitialAdCallback. On
 * success, loadCallback wires fullScreenCallback onto the ad before handing the ad to the adapter.
 * fullScreenCallback maps dismissed, showed, failed to show, clicked and impression to closed,
 * opened, failed-to-show, clicked and impression. The inherited callback from load() is told only
 * of a successful load.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.scar.adapter.common.InterstitialAdCallback;

public class InterstitialListener extends CallbackHolder {
    /**
     * Declared before interstitialCallback and adapter, which works because they are read only when
     * the SDK calls back, after the constructor has set them.
     */
    public final InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            super.onAdLoaded(interstitialAd);
            // interstitialCallback is told before the ad is stored, so a show() made from inside
            // that call still finds ad null and reports a not-loaded error.
            interstitialCallback.onAdLoaded();
            // Attached before storing, so show events always reach interstitialCallback.
            interstitialAd.setFullScreenContentCallback(fullScreenCallback);
            adapter.setAd(interstitialAd);

            // callback is the inherited field set by BaseAdAdapter.load; it stays null if load
            // never received one.
            if (callback != null) {
                callback.onAdLoaded();
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // Failure goes to interstitialCallback only, with toString() as the text.
            interstitialCallback.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
        }
    };
    public final InterstitialAdCallback interstitialCallback;
    public final InterstitialAdapter adapter;
    /**
     * One instance is shared by every ad this listener loads, since onAdLoaded sets it on each.
     */
    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            interstitialCallback.onAdClosed();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            interstitialCallback.onAdOpened();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            interstitialCallback.onAdFailedToShow(adError.getCode(), adError.toString());
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            interstitialCallback.onAdClicked();
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            interstitialCallback.onAdImpression();
        }

    };

    public InterstitialListener(InterstitialAdCallback callback,
                                InterstitialAdapter adapter) {
        this.interstitialCallback = callback;
        this.adapter = adapter;
    }

    public InterstitialAdLoadCallback getLoadCallback() {
        return loadCallback;
    }
}
