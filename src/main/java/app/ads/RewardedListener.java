/*
 * Relays rewarded-ad SDK events for one RewardedAdapter to a RewardedAdCallback. On success,
 * loadCallback attaches fullScreenCallback and stores the ad in the adapter. rewardListener,
 * handed over by the adapter at show time, forwards earned rewards. fullScreenCallback maps the
 * show lifecycle to closed, opened, failed-to-show, clicked and impression. All three are final
 * fields, created once and reused for every load and show.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.scar.adapter.common.RewardedAdCallback;

public class RewardedListener extends CallbackHolder {
    public final RewardedAdCallback rewardedCallback;
    public final RewardedAdapter adapter;
    /**
     * rewardedCallback hears of the load before the ad is stored, so a show() made from inside that
     * call still finds ad null.
     */
    public final RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(RewardedAd rewardedAd) {
            super.onAdLoaded(rewardedAd);
            rewardedCallback.onAdLoaded();
            // The content callback is attached before storing, so every later show reports through
            // rewardedCallback.
            rewardedAd.setFullScreenContentCallback(fullScreenCallback);
            adapter.setAd(rewardedAd);

            // The optional load() callback is told only on success; failures reach
            // rewardedCallback alone.
            if (callback != null) {
                callback.onAdLoaded();
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            super.onAdFailedToLoad(adError);
            // The text passed is the error's toString(), not getMessage() as the banner uses.
            rewardedCallback.onAdFailedToLoad(adError.getCode(), adError.toString());
        }
    };
    /**
     * Handed to the SDK by RewardedAdapter.show() together with the stored ad.
     */
    public final OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
            // The RewardItem is not forwarded; only the fact that a reward was earned is reported.
            rewardedCallback.onUserEarnedReward();
        }
    };
    /**
     * Attached to each loaded ad in onAdLoaded, so every show of any ad reports here.
     */
    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            rewardedCallback.onAdClosed();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            rewardedCallback.onAdOpened();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            rewardedCallback.onAdFailedToShow(adError.getCode(), adError.toString());
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            rewardedCallback.onAdClicked();
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            rewardedCallback.onAdImpression();
        }
    };

    /**
     * rewardedCallback must not be null, because every event handler calls it without a check.
     */
    public RewardedListener(RewardedAdCallback callback,
                            RewardedAdapter adapter) {
        this.rewardedCallback = callback;
        this.adapter = adapter;
    }

    public OnUserEarnedRewardListener getRewardListener() {
        return rewardListener;
    }

    public RewardedAdLoadCallback getLoadCallback() {
        return loadCallback;
    }
}
