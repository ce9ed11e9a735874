package ad.splash;

import strings.StringCompareUtil;

import ads.support.LogUtil;

import android.os.CountDownTimer;

/**
 * Timeout handler for ad loading
 */
public final class TimeoutTimer extends CountDownTimer {
    public final BaseAdController provider;

    public TimeoutTimer(BaseAdController provider) {
        super(60000L, 1000L);
        this.provider = provider;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        if (provider.state == AdStatus.LOADING) {
            String logMessage = StringCompareUtil.compareDecoded("", "");
            LogUtil.logDebug(LogUtil.TAG, logMessage);
            provider.setState(AdStatus.IDLE);
        }
    }
}
