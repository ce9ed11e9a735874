/*
 * Loads and shows a rewarded ad. loadAd hands the unit id and request to RewardedAd.load with the
 * listener's load callback, which stores the result through setAd. show() passes the listener's
 * reward listener along with the stored ad, so earned rewards reach the RewardedAdCallback. If no
 * ad has arrived yet, it reports a not-loaded error instead.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.scar.adapter.common.AdsError;
import com.unity3d.scar.adapter.common.AdsErrorHandler;
import com.unity3d.scar.adapter.common.RewardedAdCallback;

import adcommon.AdCallback;
import adcommon.AdConfig;
import adcommon.Showable;

import adrequest.AdRequestBuilder;

public class RewardedAdapter extends BaseAdAdapter implements Showable {
    public RewardedAdapter(Context context, AdRequestBuilder requestBuilder, AdConfig config,
                           AdsErrorHandler errorHandler, RewardedAdCallback callback) {
        super(context, config, requestBuilder, errorHandler);
        this.listener = new RewardedListener(callback, this);
    }

    @Override
    public void loadAd(AdRequest request, final AdCallback callback) {
        // The listener reads the callback stored by load(), not this argument.
        RewardedAd.load(context, config.getAdUnitId(), request,
                ((RewardedListener) listener).getLoadCallback());
    }

    @Override
    public void show(Activity activity) {
        if (ad != null) {
            ((RewardedAd) ad).show(activity, ((RewardedListener) listener).getRewardListener());
        } else {
            errorHandler.handleError(AdsError.notLoadedError(config));
        }
    }
}
