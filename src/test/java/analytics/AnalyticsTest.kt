/*
 * Checks analytics.Analytics. Once initialised with a context, a sampling rate and a log key, it
 * records an event through Recorder only when the event is sampled, but always logs an error line
 * under the tag APSAnalytics. Without a context, an event is dropped with a debug line.
 */
package analytics

import android.util.Log
import aps.ads.AdLog
import eventlog.EventType
import eventlog.LogSeverity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import recorder.Recorder
import types.LogLevel

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val recorded get() = Recorder.getInstance(app).events

    @Before
    fun reset() {
        // Static state is reset for each test: log level Warn, no context and an empty recorder.
        AdLog.level = LogLevel.Warn
        Analytics.context = null
        recorded.clear()
    }

    /**
     * Messages logged under APSAnalytics with the given priority.
     */
    private fun lines(type: Int) = ShadowLog.getLogsForTag("APSAnalytics").filter { it.type == type }.map { it.msg }

    @Test
    fun apsJ6_fatalEventRecordedWhenSampled() {
        Analytics.initialize(app, 100, "k")
        val boom = RuntimeException("boom")
        Analytics.logEventWithError(LogSeverity.FATAL, EventType.EXCEPTION, "x", boom)
        val event = recorded.single()
        assertEquals(listOf("x", "EXCEPTION", boom), listOf(event.label, event.type, event.exception))
        // The error line is the label followed directly by the exception's text.
        assertEquals(listOf("x$boom"), lines(Log.ERROR))
        assertEquals("k", Analytics.getLogKey())
    }

    @Test
    fun samplingAndUninitialised() {
        Analytics.logEvent(LogSeverity.FATAL, EventType.LOG, "a") // no context
        assertEquals(listOf("Analytics not initialized, and ignoring the event"), lines(Log.DEBUG))
        // A rate of 0 never samples, and a blank key leaves the default key, read back below.
        Analytics.initialize(app, 0, " ") // never sampled
        Analytics.logEvent(LogSeverity.FATAL, EventType.LOG, "b")
        assertTrue(recorded.isEmpty())
        assertEquals(listOf("anull", "bnull"), lines(Log.ERROR)) // the error line is written regardless
        assertEquals("YOUR_LOG_KEY", Analytics.getLogKey())
        // 101 is out of range, so an error is logged and the default rate is used.
        Analytics.setSamplingRate(101)
        assertEquals("Invalid sampling rate - setting the default one", lines(Log.ERROR).last())
    }
}
