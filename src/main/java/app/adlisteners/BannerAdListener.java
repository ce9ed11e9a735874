/*
 * Passes LevelPlay banner events to a banner controller and an optional AdCallback. Each load
 * outcome sets the banner's loaded flag, stops its timer, sets its status and resets the
 * elapsed-time mark, so the next load is timed from that moment. A successful load also reports
 * the seconds taken and shows the banner. A failed load reattaches it to the activity. Clicks and
 * presentation are only forwarded, and every method skips a null callback.
 */
package app.adlisteners;

import strings.StringCompareUtil;

import ad.splash.AdCallback;
import ad.splash.AdCallbackHelper;
import ad.splash.AdStatus;
import ad.splash.BaseAdController;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

/**
 * Event listener for banner ad
 */
public final class BannerAdListener implements LevelPlayBannerListener {
    public final IronSourceBannerAd banner;
    public final AdCallback callback;

    public BannerAdListener(IronSourceBannerAd banner, AdCallback callback) {
        this.banner = banner;
        this.callback = callback;
    }

    @Override
    public final void onAdLeftApplication(AdInfo adInfo) {
        // Leaving the app is treated as the banner closing: it is marked not loaded and IDLE, and
        // the callback gets a visibility change with completed set to false.
        this.banner.loaded = false;
        this.banner.setState(AdStatus.IDLE);
        AdCallback cb = this.callback;
        if (cb != null) {
            String message = StringCompareUtil.compareDecoded("", "");
            cb.onAdVisibilityChanged(false, message);
        }
    }

    @Override
    public final void onAdLoadFailed(IronSourceError error) {
        this.banner.loaded = false;
        this.banner.cancelTimer();
        this.banner.setState(AdStatus.IDLE);
        this.banner.attachToActivity();
        AdCallback callback = this.callback;
        if (callback != null) {
            // Mask 4 passes the code and message through and sends 0f as the load time; a null
            // error gives a null code and message.
            AdCallbackHelper.notifyLoadFailed(
                    callback,
                    error != null ? Integer.valueOf(error.getErrorCode()) : null,
                    error != null ? error.getErrorMessage() : null,
                    4
            );
        }
        this.banner.setElapsed(System.currentTimeMillis());
    }

    @Override
    public final void onAdLoaded(AdInfo adInfo) {
        this.banner.loaded = true;
        this.banner.cancelTimer();
        this.banner.setState(AdStatus.READY);
        AdCallback callback = this.callback;
        if (callback != null) {
            BaseAdController ctrl = this.banner;
            // Elapsed holds the time of the last load event, so this difference in milliseconds is
            // converted by millisToSeconds before it is reported.
            long timeDiff = System.currentTimeMillis() - this.banner.getElapsed();
            callback.onAdLoaded(ctrl, BaseAdController.millisToSeconds(timeDiff));
        }
        this.banner.setElapsed(System.currentTimeMillis());
        String message = StringCompareUtil.compareDecoded("", "");
        this.banner.show(message);
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        if (this.callback != null) {
            String message = StringCompareUtil.compareDecoded("", "");
            this.callback.onAdClicked(message);
        }
    }

    @Override
    public final void onAdScreenPresented(AdInfo adInfo) {
        AdCallback callback = this.callback;
        if (callback != null) {
            String message = StringCompareUtil.compareDecoded("", "");
            callback.onAdOpened(message);
        }
    }

    @Override
    public final void onAdScreenDismissed(AdInfo adInfo) {
    }
}
