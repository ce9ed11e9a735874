/*
 * Turns ad lifecycle callbacks for one slot into tracking events through AdManager.trackEvent and,
 * for certain placements, into calls on the shared static AdSdk.sdkCallback. Methods that receive
 * a placement pass it as the event's first argument, while load-related methods pass the slot id
 * in both positions. Placement-specific branches are chosen by hashCode and then confirmed with
 * equals, so a placement whose hash matches but whose text differs does nothing further. Several
 * matched branches end with AdSdk.dismissLoadingDialogAsync, so a pending loading dialog is hidden
 * once a show, failure or close has been reported.
 */
package ads;

import ad.splash.AdCallback;
import ad.splash.BaseAdController;
import ads.support.AdEvent;

import com.example.ad_lib.sdk.WCommercialSDKCallBack;

import strings.StringCompareUtil;


public final class AdCallbackImpl implements AdCallback {

    /**
     * Slot identifier sent as the second argument of every tracked event, and turned into a type
     * index through AdTypeMapper.indexOfType for the interstitial and reward-video host callbacks.
     */
    public final String slotId;

    public AdCallbackImpl(String slotId) {
        this.slotId = slotId;
    }

    /**
     * Records a click under the given placement; no host callback is notified for clicks.
     */
    @Override // ad.splash.AdCallback
    public final void onAdClicked(String placement) {
        AdManager.trackEvent(placement, this.slotId, AdEvent.CLICKED);
    }

    /**
     * Records a load using the slot id as both placement and slot, together with the load time;
     * the controller argument is not used.
     */
    @Override // ad.splash.AdCallback
    public final void onAdLoaded(BaseAdController controller, Float loadTime) {
        AdManager.trackEvent(this.slotId, this.slotId, AdEvent.LOADED, loadTime);
    }

    /**
     * A null placement, or one whose hash matches no case, returns without tracking anything, so
     * SHOWN is only recorded for the listed placements.
     */
    @Override // ad.splash.AdCallback
    public final void onAdOpened(String placement) {
        if (placement != null) {
            // Each case re-checks the full string with equals before acting, because distinct
            // strings can share a hash code.
            switch (placement.hashCode()) {
                case -2130463047:
                    if (!placement.equals(StringCompareUtil.compareDecoded("", ""))) {
                        return;
                    }
                    // The static callback is read once into a local, so the null check and the
                    // call use the same reference even if AdSdk.sdkCallback is reassigned in
                    // between.
                    WCommercialSDKCallBack interstitialCallback = AdSdk.sdkCallback;
                    if (interstitialCallback != null) {
                        interstitialCallback.onInterstitialShow(AdTypeMapper.indexOfType(this.slotId));
                    }
                    AdManager.trackEvent(placement, this.slotId, AdEvent.SHOWN);
                    AdSdk.dismissLoadingDialogAsync();
                    return;
                // This placement only tracks SHOWN and hides the loading dialog, with no host
                // callback.
                case -1999289321:
                    if (!placement.equals(StringCompareUtil.compareDecoded("", ""))) {
                        return;
                    }
                    AdManager.trackEvent(placement, this.slotId, AdEvent.SHOWN);
                    AdSdk.dismissLoadingDialogAsync();
                    return;
                case -1880997073:
                    if (!placement.equals(StringCompareUtil.compareDecoded("", ""))) {
                        return;
                    }
                    WCommercialSDKCallBack rewardCallback = AdSdk.sdkCallback;
                    if (rewardCallback != null) {
                        rewardCallback.onRewardVideoShow(AdTypeMapper.indexOfType(this.slotId));
                    }
                    AdManager.trackEvent(placement, this.slotId, AdEvent.SHOWN);
                    AdSdk.dismissLoadingDialogAsync();
                    return;
                case -1842536857:
                    if (!placement.equals(StringCompareUtil.compareDecoded("", ""))) {
                        return;
                    }
                    AdManager.trackEvent(placement, this.slotId, AdEvent.SHOWN);
                    AdSdk.dismissLoadingDialogAsync();
                    return;
                // This case calls onBannerShow without a slot index and, unlike the other cases
                // here, tracks no SHOWN event.
                case 1951953708:
                    if (!placement.equals(StringCompareUtil.compareDecoded("", ""))) {
                        return;
                    }
                    WCommercialSDKCallBack bannerCallback = AdSdk.sdkCallback;
                    if (bannerCallback != null) {
                        bannerCallback.onBannerShow();
                    }
                    AdSdk.dismissLoadingDialogAsync();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Records two events, LOAD_FAILED then LOAD_ERROR, both under the slot id; the code, message
     * and load time are not forwarded.
     */
    @Override // ad.splash.AdCallback
    public final void onAdLoadFailed(Integer code, String message, Float loadTime) {
        AdManager.trackEvent(this.slotId, this.slotId, AdEvent.LOAD_FAILED);
        AdManager.trackEvent(this.slotId, this.slotId, AdEvent.LOAD_ERROR);
    }

    /**
     * Records a close under the given placement; host close callbacks are issued from
     * onAdVisibilityChanged, not here.
     */
    @Override // ad.splash.AdCallback
    public final void onAdClosed(String placement) {
        AdManager.trackEvent(placement, this.slotId, AdEvent.CLOSED);
    }

    /**
     * Tracks a DISMISSED event under the slot id when a load starts.
     */
    @Override // ad.splash.AdCallback
    public final void onLoadStarted() {
        AdManager.trackEvent(this.slotId, this.slotId, AdEvent.DISMISSED);
    }

    /**
     * FAILED is tracked first on every call, even for a null placement, with the error code and
     * the message; a null message is replaced by the result of compareDecoded so the event never
     * carries null. Per-placement dispatch follows.
     */
    @Override // ad.splash.AdCallback
    public final void onAdFailed(Integer code, String message, String placement) {
        AdManager.trackEvent(placement, this.slotId, AdEvent.FAILED, null, code, message != null ? message : StringCompareUtil.compareDecoded("", ""));
        if (placement != null) {
            switch (placement.hashCode()) {
                case -2130463047:
                    if (placement.equals(StringCompareUtil.compareDecoded("", ""))) {
                        WCommercialSDKCallBack interstitialCallback = AdSdk.sdkCallback;
                        if (interstitialCallback != null) {
                            // The raw message, which may be null, is what reaches
                            // onInterstitialShowFail, unlike the tracked event.
                            interstitialCallback.onInterstitialShowFail(message, AdTypeMapper.indexOfType(this.slotId));
                        }
                        AdSdk.dismissLoadingDialogAsync();
                        return;
                    }
                    return;
                case -1999289321:
                    if (placement.equals(StringCompareUtil.compareDecoded("", ""))) {
                        AdSdk.dismissLoadingDialogAsync();
                        return;
                    }
                    return;
                case -1880997073:
                    if (placement.equals(StringCompareUtil.compareDecoded("", ""))) {
                        WCommercialSDKCallBack rewardCallback = AdSdk.sdkCallback;
                        if (rewardCallback != null) {
                            rewardCallback.onRewardVideoShowFail(message, AdTypeMapper.indexOfType(this.slotId));
                        }
                        AdSdk.dismissLoadingDialogAsync();
                        return;
                    }
                    return;
                // Banner failure returns right after onBannerShowFail and, unlike the other
                // matched cases, never dismisses the loading dialog.
                case 1951953708:
                    if (placement.equals(StringCompareUtil.compareDecoded("", ""))) {
                        WCommercialSDKCallBack bannerCallback = AdSdk.sdkCallback;
                        if (bannerCallback != null) {
                            bannerCallback.onBannerShowFail(message);
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Tracks VISIBILITY_CHANGED on every call, then the interstitial placement reports a close and
     * the reward-video placement reports finish or close; the other placements do nothing further.
     */
    @Override // ad.splash.AdCallback
    public final void onAdVisibilityChanged(boolean completed, String placement) {
        AdManager.trackEvent(placement, this.slotId, AdEvent.VISIBILITY_CHANGED);
        if (placement != null) {
            switch (placement.hashCode()) {
                case -2130463047:
                    if (!placement.equals(StringCompareUtil.compareDecoded("", ""))) {
                        return;
                    }
                    WCommercialSDKCallBack interstitialCallback = AdSdk.sdkCallback;
                    if (interstitialCallback != null) {
                        interstitialCallback.onInterstitialClose(AdTypeMapper.indexOfType(this.slotId));
                    }
                    AdSdk.dismissLoadingDialogAsync();
                    return;
                case -1999289321:
                    placement.equals(StringCompareUtil.compareDecoded("", ""));
                    return;
                case -1880997073:
                    if (!placement.equals(StringCompareUtil.compareDecoded("", ""))) {
                        return;
                    }
                    // completed picks the reward outcome: true calls onRewardVideoFinish, false
                    // calls onRewardVideoClose, and both then hide the loading dialog.
                    if (completed) {
                        WCommercialSDKCallBack rewardCallback = AdSdk.sdkCallback;
                        if (rewardCallback != null) {
                            rewardCallback.onRewardVideoFinish(AdTypeMapper.indexOfType(this.slotId));
                        }
                    } else {
                        WCommercialSDKCallBack rewardCallback = AdSdk.sdkCallback;
                        if (rewardCallback != null) {
                            rewardCallback.onRewardVideoClose(AdTypeMapper.indexOfType(this.slotId));
                        }
                    }
                    AdSdk.dismissLoadingDialogAsync();
                    return;
                case -1842536857:
                    placement.equals(StringCompareUtil.compareDecoded("", ""));
                    return;
                case 1951953708:
                    placement.equals(StringCompareUtil.compareDecoded("", ""));
                    return;
                default:
                    return;
            }
        }
    }
}
