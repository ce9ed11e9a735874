/*
 * Checks the two parsing error loggers under Robolectric. Both stay silent while logging and
 * assertions are off. The div logger writes the exception to the log once logging is on, and the
 * system logger throws an AssertionError once assertions are on. A default parsing environment
 * keeps the logger it was given.
 */
package div.parser

import app.logging.Assertions
import app.logging.Logger2
import div.environment.ParsingEnvironments
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ParsingErrorLoggerTest {
    private val error = ParsingException(ParseErrorType.MISSING_VALUE, "no value")

    /**
     * Resets both global switches so that later tests start with logging and assertions off.
     */
    @After
    fun off() {
        Logger2.loggingEnabled = false
        Assertions.enabled = false
    }

    @Test // UI-J6: a parser hands its error to the div logger and to the system logger
    fun loggersReportWhenSwitchedOn() {
        ParsingErrorLogger.DIV_LOGGER.logError(error)
        ParsingErrorLogger.SYSTEM_LOGGER.logError(error)
        assertTrue(ShadowLog.getLogsForTag("ParsingErrorLogger").isEmpty())

        Logger2.loggingEnabled = true
        // Exactly one entry is written, and it carries the same exception object.
        ParsingErrorLogger.DIV_LOGGER.logErrorWithMessage(error, "ignored")
        val logs = ShadowLog.getLogsForTag("ParsingErrorLogger")
        assertEquals(1, logs.size)
        assertSame(error, logs[0].throwable)

        Assertions.enabled = true
        val thrown = runCatching { ParsingErrorLogger.SYSTEM_LOGGER.logError(error) }.exceptionOrNull() as AssertionError
        assertEquals("no value", thrown.message)
        assertSame(error, thrown.cause)
    }

    @Test // UI-J6: the default parsing environment keeps the logger it is given
    fun defaultEnvironment() {
        val env = ParsingEnvironments.create(ParsingErrorLogger.SYSTEM_LOGGER)
        assertSame(ParsingErrorLogger.SYSTEM_LOGGER, env.errorLogger)
        assertTrue(env.expressionResolver is expression.CompositeExpressionResolver)
    }
}
