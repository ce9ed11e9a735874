package ads;

import ad.splash.AdCallback;
import ad.splash.BaseAdController;
import ads.support.AdEvent;

import com.example.ad_lib.sdk.WCommercialSDKCallBack;

import strings.StringCompareUtil;


public final class AdCallbackImpl implements AdCallback {

    public final String adType;

    public AdCallbackImpl(String str) {
        this.adType = str;
    }

    @Override // ad.splash.AdCallback
    public final void onAdClicked(String str) {
        AdManager.trackEvent(str, this.adType, AdEvent.CLICKED);
    }

    @Override // ad.splash.AdCallback
    public final void onAdLoaded(BaseAdController baseAdController, Float f) {
        AdManager.trackEvent(this.adType, this.adType, AdEvent.LOADED, f);
    }

    @Override // ad.splash.AdCallback
    public final void onAdOpened(String str) {
        if (str != null) {
            switch (str.hashCode()) {
                case -2130463047:
                    if (!str.equals(StringCompareUtil.compareDecoded("", ""))) {
                        return;
                    }
                    WCommercialSDKCallBack wCommercialSDKCallBack = AdSdk.sdkCallback;
                    if (wCommercialSDKCallBack != null) {
                        AdTypeMapper adTypeMapper = AdTypeMapper.INSTANCE;
                        wCommercialSDKCallBack.onInterstitialShow(AdTypeMapper.indexOfType(this.adType));
                    }
                    AdManager.trackEvent(str, this.adType, AdEvent.SHOWN);
                    AdSdk.dismissLoadingDialogAsync();
                    return;
                case -1999289321:
                    if (!str.equals(StringCompareUtil.compareDecoded("", ""))) {
                        return;
                    }
                    AdManager.trackEvent(str, this.adType, AdEvent.SHOWN);
                    AdSdk.dismissLoadingDialogAsync();
                    return;
                case -1880997073:
                    if (!str.equals(StringCompareUtil.compareDecoded("", ""))) {
                        return;
                    }
                    WCommercialSDKCallBack wCommercialSDKCallBack2 = AdSdk.sdkCallback;
                    if (wCommercialSDKCallBack2 != null) {
                        AdTypeMapper adTypeMapper2 = AdTypeMapper.INSTANCE;
                        wCommercialSDKCallBack2.onRewardVideoShow(AdTypeMapper.indexOfType(this.adType));
                    }
                    AdManager.trackEvent(str, this.adType, AdEvent.SHOWN);
                    AdSdk.dismissLoadingDialogAsync();
                    return;
                case -1842536857:
                    if (!str.equals(StringCompareUtil.compareDecoded("", ""))) {
                        return;
                    }
                    AdManager.trackEvent(str, this.adType, AdEvent.SHOWN);
                    AdSdk.dismissLoadingDialogAsync();
                    return;
                case 1951953708:
                    if (!str.equals(StringCompareUtil.compareDecoded("", ""))) {
                        return;
                    }
                    WCommercialSDKCallBack wCommercialSDKCallBack3 = AdSdk.sdkCallback;
                    if (wCommercialSDKCallBack3 != null) {
                        wCommercialSDKCallBack3.onBannerShow();
                    }
                    AdSdk.dismissLoadingDialogAsync();
                    return;
                default:
                    return;
            }
        }
    }

    @Override // ad.splash.AdCallback
    public final void onAdLoadFailed(Integer num, String str, Float f) {
        AdManager.trackEvent(this.adType, this.adType, AdEvent.LOAD_FAILED);
        AdManager.trackEvent(this.adType, this.adType, AdEvent.LOAD_ERROR);
    }

    @Override // ad.splash.AdCallback
    public final void onAdClosed(String str) {
        AdManager.trackEvent(str, this.adType, AdEvent.CLOSED);
    }

    @Override // ad.splash.AdCallback
    public final void onAdDismissed() {
        AdManager.trackEvent(this.adType, this.adType, AdEvent.DISMISSED);
    }

    @Override // ad.splash.AdCallback
    public final void onAdFailed(Integer num, String str, String str2) {
        AdManager.trackEvent(str2, this.adType, AdEvent.FAILED, null, num, str != null ? str : StringCompareUtil.compareDecoded("", ""));
        if (str2 != null) {
            switch (str2.hashCode()) {
                case -2130463047:
                    if (str2.equals(StringCompareUtil.compareDecoded("", ""))) {
                        WCommercialSDKCallBack wCommercialSDKCallBack = AdSdk.sdkCallback;
                        if (wCommercialSDKCallBack != null) {
                            AdTypeMapper adTypeMapper = AdTypeMapper.INSTANCE;
                            wCommercialSDKCallBack.onInterstitialShowFail(str, AdTypeMapper.indexOfType(this.adType));
                        }
                        AdSdk.dismissLoadingDialogAsync();
                        return;
                    }
                    return;
                case -1999289321:
                    if (str2.equals(StringCompareUtil.compareDecoded("", ""))) {
                        AdSdk.dismissLoadingDialogAsync();
                        return;
                    }
                    return;
                case -1880997073:
                    if (str2.equals(StringCompareUtil.compareDecoded("", ""))) {
                        WCommercialSDKCallBack wCommercialSDKCallBack2 = AdSdk.sdkCallback;
                        if (wCommercialSDKCallBack2 != null) {
                            AdTypeMapper adTypeMapper2 = AdTypeMapper.INSTANCE;
                            wCommercialSDKCallBack2.onRewardVideoShowFail(str, AdTypeMapper.indexOfType(this.adType));
                        }
                        AdSdk.dismissLoadingDialogAsync();
                        return;
                    }
                    return;
                case 1951953708:
                    if (str2.equals(StringCompareUtil.compareDecoded("", ""))) {
                        WCommercialSDKCallBack wCommercialSDKCallBack3 = AdSdk.sdkCallback;
                        if (wCommercialSDKCallBack3 != null) {
                            wCommercialSDKCallBack3.onBannerShowFail(str);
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

    @Override // ad.splash.AdCallback
    public final void onAdVisibilityChanged(boolean z, String str) {
        AdManager.trackEvent(str, this.adType, AdEvent.VISIBILITY_CHANGED);
        if (str != null) {
            switch (str.hashCode()) {
                case -2130463047:
                    if (!str.equals(StringCompareUtil.compareDecoded("", ""))) {
                        return;
                    }
                    WCommercialSDKCallBack wCommercialSDKCallBack = AdSdk.sdkCallback;
                    if (wCommercialSDKCallBack != null) {
                        AdTypeMapper adTypeMapper = AdTypeMapper.INSTANCE;
                        wCommercialSDKCallBack.onInterstitialClose(AdTypeMapper.indexOfType(this.adType));
                    }
                    AdSdk.dismissLoadingDialogAsync();
                    return;
                case -1999289321:
                    str.equals(StringCompareUtil.compareDecoded("", ""));
                    return;
                case -1880997073:
                    if (!str.equals(StringCompareUtil.compareDecoded("", ""))) {
                        return;
                    }
                    if (z) {
                        WCommercialSDKCallBack wCommercialSDKCallBack2 = AdSdk.sdkCallback;
                        if (wCommercialSDKCallBack2 != null) {
                            AdTypeMapper adTypeMapper2 = AdTypeMapper.INSTANCE;
                            wCommercialSDKCallBack2.onRewardVideoFinish(AdTypeMapper.indexOfType(this.adType));
                        }
                    } else {
                        WCommercialSDKCallBack wCommercialSDKCallBack3 = AdSdk.sdkCallback;
                        if (wCommercialSDKCallBack3 != null) {
                            AdTypeMapper adTypeMapper3 = AdTypeMapper.INSTANCE;
                            wCommercialSDKCallBack3.onRewardVideoClose(AdTypeMapper.indexOfType(this.adType));
                        }
                    }
                    AdSdk.dismissLoadingDialogAsync();
                    return;
                case -1842536857:
                    str.equals(StringCompareUtil.compareDecoded("", ""));
                    return;
                case 1951953708:
                    str.equals(StringCompareUtil.compareDecoded("", ""));
                    return;
                default:
                    return;
            }
        }
    }
}
