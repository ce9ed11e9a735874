/*
 * Receives the ad quality SDK's initialization result and only writes it to the debug log; neither
 * path changes state or calls anyone else.
 */
package app.adlisteners;

import strings.StringCompareUtil;

import ads.support.LogUtil;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

/**
 * Listener for the ad quality SDK initialization result
 */
public final class AdQualityInitListener implements ISAdQualityInitListener {
    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError err, String errorMsg) {
        // Joins two decoded fragments with the error object and its message text into a single log
        // line.
        String logMessage = StringCompareUtil.compareDecoded("", "") +
                err + StringCompareUtil.compareDecoded("", "") +
                errorMsg;
        LogUtil.logDebug(LogUtil.TAG, logMessage);
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        String logMessage = StringCompareUtil.compareDecoded("", "");
        LogUtil.logDebug(LogUtil.TAG, logMessage);
    }
}
