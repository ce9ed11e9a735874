package ads;

import android.os.CountDownTimer;

import com.adjust.sdk.Adjust;
import com.example.ad_lib.sdk.WCommercialSDKCallBack;

public final class AdjustCountDownTimer extends CountDownTimer {
    public AdjustCountDownTimer() {
        super(8000L, 1000L);
    }

    @Override
    public final void onFinish() {
        AdSdk.attributionPending = true;
        if (Adjust.getAttribution() == null) {
            WCommercialSDKCallBack wCommercialSDKCallBack = AdSdk.sdkCallback;
            if (wCommercialSDKCallBack != null) {
                wCommercialSDKCallBack.onAdjustCallBack(false);
                return;
            }
            return;
        }
        WCommercialSDKCallBack wCommercialSDKCallBack2 = AdSdk.sdkCallback;
        if (wCommercialSDKCallBack2 != null) {
            wCommercialSDKCallBack2.onAdjustCallBack(true);
        }
        AdSdk.reportUserAttribution();
    }

    @Override
    public final void onTick(long j) {
        if (Adjust.getAttribution() != null) {
            CountDownTimer countDownTimer = AdSdk.attributionTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            WCommercialSDKCallBack wCommercialSDKCallBack = AdSdk.sdkCallback;
            if (wCommercialSDKCallBack != null) {
                wCommercialSDKCallBack.onAdjustCallBack(true);
            }
            AdSdk.reportUserAttribution();
        }
    }
}
