/*
 * Abstract base for ad controllers. Subclasses supply readiness, load, reload and show, while the
 * base holds the current placement, listener, status and a TimeoutTimer. Timer restarts are posted
 * to the main thread, and opening an ad cancels the timer.
 */
package ad.splash

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import ads.support.AppExecutors

abstract class BaseAdController {
    var placement: String? = null
    var listener: AdCallback? = null
    var timer: TimeoutTimer? = null
    @JvmField var state = AdStatus.IDLE
    var elapsed: Long = 0

    abstract fun isReady(): Boolean
    /** Loads again for the last placement. */
    abstract fun reload()
    abstract fun load(placement: String, listener: AdCallback?)
    abstract fun show(placement: String)

    /** Java and subclass form of setting [state]. */
    fun setState(newState: AdStatus) {
        state = newState
    }

    /**
     * 取消当前控制器的任何活跃定时器。
     */
    fun cancelTimer() {
        timer?.cancel()
    }

    /**
     * 延迟在主线程上重启计时器（post）。  
     * 使用此方法从背景线程安全重启计时器。
     */
    fun startTimerLater() {
        AppExecutors.runOnMainThread(Runnable { restartTimer(this) })
    }

    /**
     * 广告打开时的回调，取消计时器。  
     * 子类可覆盖以执行额外操作。
     */
    open fun onAdOpened(info: AdInfo?) {
        // Overrides that do not call super leave the timer running.
        cancelTimer()
    }

    companion object {
        /**
         * 重启目标控制器的计时器。
         */
        fun restartTimer(controller: BaseAdController) {
            controller.timer?.cancel()
            // Cancelling first keeps the replaced timer from still firing after the new one
            // starts.
            controller.timer = TimeoutTimer(controller)
            controller.timer?.start()
        }

        /**
         * 将毫秒转换为保留两位小数的秒，负数按 0 处理。
         */
        @JvmStatic
        fun millisToSeconds(milliseconds: Long): Float {
            var ms = milliseconds
            if (ms < 0) ms = 0
            // Example: 1234 ms gives 1.234 s; times 100 is 123.4, which rounds to 123, and
            // dividing back gives 1.23. -500 ms gives 0.0.
            return Math.round((ms / 1000f) * 100) / 100f
        }
    }
}
