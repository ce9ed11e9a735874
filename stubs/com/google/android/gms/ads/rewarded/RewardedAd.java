// Stand-in for Google Mobile Ads' RewardedAd: load keeps each request and its callback (no ad is loaded; a
// test answers through the kept callback with a RewardedAd it makes); an ad keeps its content callback and
// each show's activity and reward listener.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import java.util.ArrayList;
import java.util.List;

public class RewardedAd {
    public static final List<Load> loads = new ArrayList<>();

    private FullScreenContentCallback fullScreenContentCallback;
    public final List<Activity> shownIn = new ArrayList<>();
    public final List<OnUserEarnedRewardListener> rewardListeners = new ArrayList<>();

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        loads.add(new Load(context, adUnitId, request, callback));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        shownIn.add(activity);
        rewardListeners.add(listener);
    }

    public static final class Load {
        public final Context context;
        public final String adUnitId;
        public final AdRequest request;
        public final RewardedAdLoadCallback callback;

        Load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
            this.context = context;
            this.adUnitId = adUnitId;
            this.request = request;
            this.callback = callback;
        }
    }
}
