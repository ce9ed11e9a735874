/*
 * Shared base for the ad adapters. Each subclass sets listener in its constructor. load() builds
 * the AdRequest from config's request data, stores a non-null callback in that listener, then
 * hands off to the subclass's loadAd. setAd keeps the loaded ad so subclasses can show it later.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.unity3d.scar.adapter.common.AdsErrorHandler;

import adcommon.AdCallback;
import adcommon.AdConfig;

import adrequest.AdRequestBuilder;

public abstract class BaseAdAdapter {
    public AdsErrorHandler errorHandler;
    public AdRequestBuilder requestBuilder;
    public CallbackHolder listener;
    public Object ad;
    public AdConfig config;
    public Context context;

    public BaseAdAdapter(Context context, AdConfig config, AdRequestBuilder requestBuilder,
                         AdsErrorHandler errorHandler) {
        this.context = context;
        this.config = config;
        this.requestBuilder = requestBuilder;
        this.errorHandler = errorHandler;
    }

    public void load(final AdCallback callback) {
        AdRequest request = requestBuilder.buildRequest(config.getRequestData());

        // A null callback leaves any earlier one in place.
        if (callback != null) {
            listener.setCallback(callback);
        }

        loadAd(request, callback);
    }

    public abstract void loadAd(AdRequest request, AdCallback callback);

    public void setAd(Object ad) {
        this.ad = ad;
    }
}
