/*
 * Loads and shows a full-screen interstitial. loadAd passes the unit id and request to
 * InterstitialAd.load with the listener's load callback, which later stores the loaded ad through
 * setAd. show() uses that stored ad, or reports a not-loaded error when no ad has arrived yet.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.scar.adapter.common.AdsError;
import com.unity3d.scar.adapter.common.AdsErrorHandler;
import com.unity3d.scar.adapter.common.InterstitialAdCallback;

import adcommon.AdCallback;
import adcommon.AdConfig;
import adcommon.Showable;

import adrequest.AdRequestBuilder;

public class InterstitialAdapter extends BaseAdAdapter implements Showable {
    public InterstitialAdapter(Context context, AdRequestBuilder requestBuilder,
                               AdConfig config, AdsErrorHandler errorHandler, InterstitialAdCallback callback) {
        super(context, config, requestBuilder, errorHandler);
        this.listener = new InterstitialListener(callback, this);
    }

    @Override
    public void loadAd(AdRequest request, final AdCallback callback) {
        // The callback argument is not passed here; the listener reads the one stored by load().
        InterstitialAd.load(context, config.getAdUnitId(), request,
                ((InterstitialListener) listener).getLoadCallback());
    }

    @Override
    public void show(Activity activity) {
        if (ad != null) {
            ((InterstitialAd) ad).show(activity);
        } else {
            errorHandler.handleError(AdsError.notLoadedError(config));
        }
    }
}
