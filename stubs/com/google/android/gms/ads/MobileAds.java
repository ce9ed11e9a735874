// Stand-in for Google Mobile Ads' MobileAds: initialize keeps the context and listener; a test completes
// the initialization by calling the kept listener.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.ArrayList;
import java.util.List;

public class MobileAds {
    public static final List<Context> initializedContexts = new ArrayList<>();
    public static final List<OnInitializationCompleteListener> initializationListeners = new ArrayList<>();

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initializedContexts.add(context);
        initializationListeners.add(listener);
    }
}
