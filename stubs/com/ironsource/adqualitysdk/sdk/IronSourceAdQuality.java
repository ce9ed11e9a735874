// Stand-in for IronSource Ad Quality's IronSourceAdQuality: one instance that keeps each initialize call
// (context, app key, config with its listener) for a test to answer.
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class IronSourceAdQuality {
    private static final IronSourceAdQuality INSTANCE = new IronSourceAdQuality();

    public final List<String> appKeys = new ArrayList<>();
    public final List<ISAdQualityConfig> configs = new ArrayList<>();

    public static IronSourceAdQuality getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String appKey, ISAdQualityConfig config) {
        appKeys.add(appKey);
        configs.add(config);
    }
}
