/*
 * Formats the current local date and time as a string. The formatter is built once from a fixed
 * pattern and reused for each call.
 */
package ads.support

import strings.StringCompareUtil

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * 时间工具类
 * 用于生成时间戳等时间相关处理
 */
object TimeUtil {
    private val formatter = DateTimeFormatter.ofPattern(StringCompareUtil.compareDecoded("", ""))

    /**
     * 获取当前时间字符串
     * @return 格式化的时间字符串
     */
    @JvmStatic
    fun getCurrentTimestamp(): String {
        return LocalDateTime.now().format(formatter)
    }
}
