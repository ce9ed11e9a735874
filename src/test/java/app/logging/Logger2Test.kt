/*
 * Checks that the logging facade writes debug, error, error-with-throwable and warn lines to
 * Logcat only while its global switch is on, each at the matching priority and under the given
 * tag.
 */
package app.logging

import android.util.Log
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class Logger2Test {
    /**
     * The switch is global, so it is turned off after the test to keep later tests quiet.
     */
    @After
    fun off() {
        Logger2.loggingEnabled = false
    }

    private fun logAll() {
        Logger2.debug("T", "d")
        Logger2.error("T", "e")
        // Logs at ERROR with only the message "t" under the tag, as the expected list shows.
        Logger2.errorWithThrowable("T", "t", RuntimeException())
        Logger2.warn("T", "w")
    }

    @Test // UI-J14: Logcat lines only while logging is on
    fun logsOnlyWhenEnabled() {
        logAll()
        // Nothing reaches the tag while the switch is off.
        assertEquals(0, ShadowLog.getLogsForTag("T").size)
        Logger2.loggingEnabled = true
        logAll()
        assertEquals(listOf(Log.DEBUG to "d", Log.ERROR to "e", Log.ERROR to "t", Log.WARN to "w"),
            ShadowLog.getLogsForTag("T").map { it.type to it.msg })
    }
}
