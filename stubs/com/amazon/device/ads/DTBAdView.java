// Stand-in for the APS/DTB bid SDK (com.amazon.device.ads): the SDK's ad view.
package com.amazon.device.ads;

import android.content.Context;
import android.view.View;

public class DTBAdView extends View {
    public DTBAdView(Context context) { super(context); }
}
