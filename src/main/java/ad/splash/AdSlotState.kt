/*
 * Holds one ad slot's mutable state, shared by AdEventTracker, SplashTimeoutTimer and the slot's
 * controller. updatePlacement either shows at once, or arms a 10-second timeout, marks the show
 * pending and reloads, leaving the tracker to finish the show on load success.
 */
package ad.splash

import com.example.ad_lib.sdk.bean.AdConfigBean
import ads.support.AppExecutors

/**
 * 状态容器，持有单广告位的运行时信息，集中管理广告位的重试、定时与 placement 切换等行为。
 */
class AdSlotState(
    val slotId: String,
    var placement: String,
    val config: AdConfigBean?
) {
    var controller: BaseAdController? = null
    /**
     * A Double so it feeds Math.pow and Math.min in the backoff directly.
     */
    var retryCount = 0.0
    var pending = false
    var finished = false
    var listener: AdCallback? = null
    var timer: SplashTimeoutTimer? = null

    /**
     * 启动或重启超时定时器（在主线程执行）。
     */
    fun postStartTimer() {
        AppExecutors.runOnMainThread(Runnable { startTimer(this) })
    }

    /**
     * 安全更新广告位 placement：若控制器已就绪则直接触发展示逻辑，否则重新加载。
     */
    fun updatePlacement(newPlacement: String) {
        placement = newPlacement
        val c = controller
        // A null controller takes the wait branch, whose reload then does nothing.
        if (c != null && c.isReady()) {
            pending = false
            timer?.cancel()
            c.show(newPlacement)
        } else {
            postStartTimer()
            pending = true
            controller?.reload()
        }
    }

    companion object {
        /**
         * 在给定广告位上重启计时器。
         */
        fun startTimer(state: AdSlotState) {
            // Cleared so the tracker's pending-and-not-finished check allows a show during this
            // new wait.
            state.finished = false
            state.timer?.cancel()
            state.timer = SplashTimeoutTimer(state)
            state.timer?.start()
        }
    }
}
