// Stand-in for the Facebook SDK's FacebookSdk: keeps the context and init callback (a test calls it).
package com.facebook;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class FacebookSdk {
    public static Context applicationContext;
    public static final List<InitializeCallback> initializeCallbacks = new ArrayList<>();

    public interface InitializeCallback {
        void onInitialized();
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context;
    }

    public static void sdkInitialize(Context context, InitializeCallback callback) {
        applicationContext = context;
        initializeCallbacks.add(callback);
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }
}
