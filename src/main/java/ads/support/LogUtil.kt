/*
 * Writes debug logs only when AdSdk debug mode is on or the remote sdkLogSwitch equals 1. A null
 * tag falls back to TAG, and a null message is skipped.
 */
package ads.support

import ad.config.RemoteConfigLoader
import ads.AdSdk
import strings.StringCompareUtil

import android.util.Log

/**
 * 日志工具类
 * 提供统一的日志输出方法
 */
object LogUtil {
    @JvmField
    val TAG: String = StringCompareUtil.compareDecoded("", "")

    /**
     * 输出调试日志
     * @param tag 日志标签，为空则使用默认标签
     * @param msg 日志消息
     */
    @JvmStatic
    fun logDebug(tag: String?, msg: String?) {
        val isDebug = (AdSdk.debugEnabled
                || RemoteConfigLoader.sdkLogSwitch == 1)
        if (isDebug && msg != null) {
            Log.d(tag ?: TAG, msg, null)
        }
    }
}
