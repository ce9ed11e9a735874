// Stand-in for Google Mobile Ads' InterstitialAd: load keeps each request and its callback (no ad is
// loaded; a test answers through the kept callback with an InterstitialAd it makes); an ad keeps its
// content callback and the activities it was shown in.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import java.util.ArrayList;
import java.util.List;

public class InterstitialAd {
    public static final List<Load> loads = new ArrayList<>();

    private FullScreenContentCallback fullScreenContentCallback;
    public final List<Activity> shownIn = new ArrayList<>();

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        loads.add(new Load(context, adUnitId, request, callback));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        shownIn.add(activity);
    }

    public static final class Load {
        public final Context context;
        public final String adUnitId;
        public final AdRequest request;
        public final InterstitialAdLoadCallback callback;

        Load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
            this.context = context;
            this.adUnitId = adUnitId;
            this.request = request;
            this.callback = callback;
        }
    }
}
