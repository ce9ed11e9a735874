/*
 * Loads a banner into a given RelativeLayout. The constructor creates the AdView and a
 * BannerListener wrapping the BannerAdCallback. loadAd attaches the view, sizes it, sets the unit
 * id and listener, then requests the ad. removeAdView detaches the view again, which
 * BannerListener does when a load fails.
 */
package app.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.scar.adapter.common.AdsErrorHandler;
import com.unity3d.scar.adapter.common.BannerAdCallback;

import adcommon.AdCallback;
import adcommon.AdConfig;

import adrequest.AdRequestBuilder;

public class BannerAdapter extends BaseAdAdapter {
    public AdView adView;
    public RelativeLayout layout;
    public int width;
    public int height;

    public BannerAdapter(Context context, RelativeLayout layout, AdRequestBuilder requestBuilder,
                         AdConfig configuration,
                         int width, int height, AdsErrorHandler errorHandler, BannerAdCallback callback) {
        super(context, configuration, requestBuilder, errorHandler);
        this.layout = layout;
        this.width = width;
        this.height = height;
        this.adView = new AdView(this.context);
        this.listener = new BannerListener(callback, this);
    }

    @Override
    public void loadAd(AdRequest request, AdCallback callback) {
        // When layout is null nothing happens: no view is added, no request is made, and so no
        // callback fires.
        if (layout != null && adView != null) {
            layout.addView(adView);
            adView.setAdSize(new AdSize(width, height));
            adView.setAdUnitId(config.getAdUnitId());
            adView.setAdListener(((BannerListener) listener).getListener());
            adView.loadAd(request);
        }
    }

    public void removeAdView() {
        if (layout != null && adView != null) {
            layout.removeView(adView);
        }
    }
}
