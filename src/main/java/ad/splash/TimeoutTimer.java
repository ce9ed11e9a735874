/*
 * Counts down after a controller starts loading and, if the controller is still LOADING when time
 * runs out, logs and resets it to IDLE.
 */
package ad.splash;

import strings.StringCompareUtil;

import ads.support.LogUtil;

import android.os.CountDownTimer;

/**
 * Timeout handler for ad loading
 */
public final class TimeoutTimer extends CountDownTimer {
    public final BaseAdController controller;

    public TimeoutTimer(BaseAdController controller) {
        // 60,000 ms total with 1,000 ms ticks; ticks do nothing and only the finish matters.
        super(60000L, 1000L);
        this.controller = controller;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        // A load that already succeeded or failed has left LOADING, so a late finish leaves its
        // state alone.
        if (controller.state == AdStatus.LOADING) {
            String logMessage = StringCompareUtil.compareDecoded("", "");
            LogUtil.logDebug(LogUtil.TAG, logMessage);
            controller.setState(AdStatus.IDLE);
        }
    }
}
