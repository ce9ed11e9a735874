// Stand-in for the AppLovin SDK's AppLovinSdk: one instance that counts mediation-debugger requests.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    public int mediationDebuggerShows;

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public void showMediationDebugger() {
        mediationDebuggerShows++;
    }
}
