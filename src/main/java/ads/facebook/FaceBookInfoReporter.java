/*
 * Hands a Facebook info object to the SDK callback, if one is registered, and then saves it as
 * JSON in the shared preference store.
 */
package ads.facebook;

import ads.AdSdk;

import ads.support.JsonUtils;
import ads.support.PreferenceStore;

import strings.StringCompareUtil;

import com.example.ad_lib.sdk.WCommercialSDKCallBack;
import com.example.ad_lib.sdk.bean.FaceBookInfo;

public final class FaceBookInfoReporter {
    public final FaceBookInfo info;

    public FaceBookInfoReporter(FaceBookInfo info) {
        this.info = info;
    }

    public final void report() {
        WCommercialSDKCallBack callback = AdSdk.sdkCallback;
        if (callback != null) {
            callback.onFbSuccess(info);
        }

        // Saving runs even when no callback is set.
        PreferenceStore.getInstance().putString(StringCompareUtil.compareDecoded("", ""), JsonUtils.toJson(info));
    }
}
