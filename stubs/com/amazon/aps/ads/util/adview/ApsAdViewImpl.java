// Stand-in for the APS SDK's ad view implementation.
package com.amazon.aps.ads.util.adview;

import android.content.Context;

import com.amazon.device.ads.DTBAdView;

public class ApsAdViewImpl extends DTBAdView {
    public ApsAdViewImpl(Context context) { super(context); }
}
