/*
 * Counts down 10 seconds for a slot's pending show and, unless cancelled first, ends the wait as a
 * failure. It clears pending, marks the slot finished, reports code 999999 to the slot's listener
 * and closes the loading dialog.
 */
package ad.splash

import ads.AdSdk
import android.os.CountDownTimer
import com.example.ad_lib.ad.SplashManager
import strings.StringCompareUtil

// 广告位 10 秒内未完成则按超时失败处理
class SplashTimeoutTimer(val state: AdSlotState) : CountDownTimer(10000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        state.pending = false
        state.finished = true
        state.listener?.onAdFailed(999999, StringCompareUtil.compareDecoded("", ""), state.placement)
        AdSdk.dismissLoadingDialogAsync()
        val placement = state.placement
        // For one particular placement, expiry also calls SplashManager.showOrLoadSplash with
        // true.
        if (placement == StringCompareUtil.compareDecoded("", "")) SplashManager.showOrLoadSplash(true, StringCompareUtil.compareDecoded("", ""))
    }
}
