/*
 * Checks the Logcat logger and its global holder. The logger splits long messages into chunks of
 * at most 4000 characters and logs each line of a multi-line message separately, at the level
 * given. The holder, asked for a logger before initialisation, hands out a composite at WARNING
 * and logs an error, and a later initialize does not replace it.
 */
package app.log2

import android.util.Log
import com.smaato.sdk.core.log.LogLevel
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AndroidLoggerTest {
    /**
     * The holder is global, so it and the captured Logcat output are cleared before each test.
     */
    @Before fun reset() { LoggerHolder.logger = null; ShadowLog.clear() }

    @Test // MISC-J6: long lines go out in 4000-char chunks, each line separately
    fun printsChunksPerLine() {
        val logger = AndroidLogger(LogLevel.DEBUG)
        logger.printLog(LogLevel.INFO, "T", "x".repeat(9000))
        logger.printLog(LogLevel.ERROR, "T", "a\nb")
        val logs = ShadowLog.getLogsForTag("T")
        // 9000 characters split into 4000 + 4000 + 1000, then "a\nb" becomes two one-character
        // entries.
        assertEquals(listOf(4000, 4000, 1000, 1, 1), logs.map { it.msg.length })
        assertEquals(listOf(Log.INFO, Log.INFO, Log.INFO, Log.ERROR, Log.ERROR), logs.map { it.type })
        assertEquals(listOf("a", "b"), logs.drop(3).map { it.msg })
    }

    @Test
    fun levelGate() {
        val logger = AndroidLogger(LogLevel.WARNING)
        assertFalse(logger.isLoggable(LogLevel.DEBUG))
        assertTrue(logger.isLoggable(LogLevel.WARNING) && logger.isLoggable(LogLevel.ERROR))
    }

    @Test
    fun uninitialisedHolderWarnsAndKeepsFirstLevel() {
        // Asked before any initialize, the holder builds a fallback composite logger wrapping one
        // logger at WARNING.
        val logger = LoggerHolder.getLogger() as CompositeLogger
        LoggerHolder.initialize(LogLevel.DEBUG)
        // The later initialize with DEBUG keeps the first logger instance and its WARNING level.
        assertSame(logger, LoggerHolder.getLogger())
        assertEquals(LogLevel.WARNING, logger.loggers.single().level)
        val err = ShadowLog.getLogsForTag(LoggerHolder::class.java.name).single()
        assertTrue(err.type == Log.ERROR && err.msg.startsWith("Logger was not initialized!"))
    }
}
