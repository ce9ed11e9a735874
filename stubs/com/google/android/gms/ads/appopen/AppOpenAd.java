// Stand-in for Google Mobile Ads' AppOpenAd: load keeps each request and its callback (no ad is loaded; a
// test answers through the kept callback with an AppOpenAd it makes); an ad keeps its listeners, response
// info and the activities it was shown in.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK's AppOpenAd, which is abstract and reaches the app only through load, this class
 * is concrete so a test can construct an ad itself.
 */
public class AppOpenAd {
    public static final List<Load> loads = new ArrayList<>();

    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    public ResponseInfo responseInfo;
    public final List<Activity> shownIn = new ArrayList<>();

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        loads.add(new Load(context, adUnitId, request, callback));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void show(Activity activity) {
        shownIn.add(activity);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }

    public static final class Load {
        public final Context context;
        public final String adUnitId;
        public final AdRequest request;
        public final AppOpenAdLoadCallback callback;

        Load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
            this.context = context;
            this.adUnitId = adUnitId;
            this.request = request;
            this.callback = callback;
        }
    }
}
