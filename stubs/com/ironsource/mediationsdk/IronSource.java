// Stand-in for the IronSource (LevelPlay) mediation SDK's IronSource statics: it keeps what the project
// hands it (init, listeners, banners, load/show requests, resumed/paused activities) so a test can answer as
// the service would; it loads and shows no ad, and readiness is state a test sets.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, BANNER }

    public static String advertiserId;
    public static String userId;
    public static String appKey;
    public static List<AD_UNIT> initAdUnits = new ArrayList<>();
    public static InitializationListener initializationListener;
    public static final List<ImpressionDataListener> impressionDataListeners = new ArrayList<>();
    public static boolean trackNetworkState;
    public static final List<Activity> resumed = new ArrayList<>();
    public static final List<Activity> paused = new ArrayList<>();
    public static final List<IronSourceBannerLayout> loadedBanners = new ArrayList<>();
    public static final List<IronSourceBannerLayout> destroyedBanners = new ArrayList<>();
    public static LevelPlayInterstitialListener interstitialListener;
    public static boolean interstitialReady;
    public static int interstitialLoads;
    public static int interstitialShows;
    public static LevelPlayRewardedVideoListener rewardedVideoListener;
    public static boolean rewardedVideoAvailable;
    public static int rewardedVideoLoads;
    public static int rewardedVideoShows;

    /**
     * Only stores its arguments; the listener is never called, whereas the real SDK calls
     * onInitializationComplete once it has set up.
     */
    public static void init(Activity activity, String appKey, InitializationListener listener, AD_UNIT... adUnits) {
        IronSource.appKey = appKey;
        initializationListener = listener;
        initAdUnits = new ArrayList<>(Arrays.asList(adUnits));
    }

    public static void setUserId(String userId) {
        IronSource.userId = userId;
    }

    public static String getAdvertiserId(Context context) {
        return advertiserId;
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        impressionDataListeners.add(listener);
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {
        trackNetworkState = track;
    }

    public static void onResume(Activity activity) {
        resumed.add(activity);
    }

    public static void onPause(Activity activity) {
        paused.add(activity);
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /**
     * Only records the banner: no ad loads, and its banner listener hears nothing unless a test
     * calls it, unlike the real SDK.
     */
    public static void loadBanner(IronSourceBannerLayout banner) {
        loadedBanners.add(banner);
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        destroyedBanners.add(banner);
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * Counts the call and loads nothing; readiness changes only when a test sets
     * interstitialReady.
     */
    public static void loadInterstitial() {
        interstitialLoads++;
    }

    public static void showInterstitial() {
        interstitialShows++;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void loadRewardedVideo() {
        rewardedVideoLoads++;
    }

    public static void showRewardedVideo() {
        rewardedVideoShows++;
    }
}
