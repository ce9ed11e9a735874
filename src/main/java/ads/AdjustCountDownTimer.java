/*
 * Polls Adjust attribution once a second for up to eight seconds and reports the outcome to
 * AdSdk.sdkCallback. A tick that finds attribution cancels the timer held in
 * AdSdk.attributionTimer, reports true and calls AdSdk.reportUserAttribution. When the time runs
 * out, attributionTimedOut is set and the result is reported as true or false.
 */
package ads;

import android.os.CountDownTimer;

import com.adjust.sdk.Adjust;
import com.example.ad_lib.sdk.WCommercialSDKCallBack;

public final class AdjustCountDownTimer extends CountDownTimer {
    public AdjustCountDownTimer() {
        // Total duration 8000 ms with a 1000 ms tick interval.
        super(8000L, 1000L);
    }

    @Override
    public final void onFinish() {
        AdSdk.attributionTimedOut = true;
        // A null attribution reports false and skips reportUserAttribution.
        if (Adjust.getAttribution() == null) {
            WCommercialSDKCallBack callback = AdSdk.sdkCallback;
            if (callback != null) {
                callback.onAdjustCallBack(false);
                return;
            }
            return;
        }
        WCommercialSDKCallBack callback = AdSdk.sdkCallback;
        if (callback != null) {
            callback.onAdjustCallBack(true);
        }
        AdSdk.reportUserAttribution();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (Adjust.getAttribution() != null) {
            CountDownTimer timer = AdSdk.attributionTimer;
            if (timer != null) {
                timer.cancel();
            }
            WCommercialSDKCallBack callback = AdSdk.sdkCallback;
            if (callback != null) {
                callback.onAdjustCallBack(true);
            }
            AdSdk.reportUserAttribution();
        }
    }
}
