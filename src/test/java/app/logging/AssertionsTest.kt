/*
 * Checks the assertion helpers: while enabled, each failed check hands an AssertionError to the
 * installed failure handler, and passing checks hand nothing. Each test installs a handler that
 * collects failures and afterwards switches assertions off and restores a handler that rethrows.
 * It covers the message formats, string comparison failures that keep both values, a rethrowing
 * default with the given cause, null checks, the main-thread check and class names in messages.
 */
package app.logging

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class AssertionsTest {
    /**
     * Every failure the handler receives, in order of arrival.
     */
    private val failures = mutableListOf<AssertionError>()

    @Before
    fun on() {
        Assertions.enabled = true
        // Collects failures instead of throwing, so one test can trigger several and inspect them.
        Assertions.failureHandler = AssertionFailureHandler { failures += it }
    }

    @After
    fun off() {
        Assertions.enabled = false
        // Restores the rethrowing handler, since the enabled flag and the handler are global and
        // later tests rely on that default.
        Assertions.failureHandler = AssertionFailureHandler { Assertions.rethrow(it) }
    }

    @Test // UI-J13: failures reach the handler while enabled
    fun failuresGoToHandler() {
        Assertions.assertEqualsInt(1, 2)
        Assertions.assertEquals("m", "a", "b")
        // The two strings are equal but distinct objects, so the identity check fails even though
        // their contents match.
        Assertions.assertSame(null, "x", String("x".toCharArray()))
        Assertions.assertTrue("t", true)
        Assertions.assertEqualsInt(3, 3)
        assertEquals("expected:<1> but was:<2>", failures[0].message)
        val strings = failures[1] as StringComparisonFailure
        assertEquals("m expected:<a> but was:<b>" to ("a" to "b"), strings.message to (strings.expected to strings.actual))
        // The passing assertTrue and assertEqualsInt add nothing, leaving the three failures from
        // the first three calls.
        assertEquals(3, failures.size)
    }

    @Test
    fun disabledIsSilentAndDefaultRethrows() {
        Assertions.enabled = false
        Assertions.fail("x")
        assertTrue(failures.isEmpty())
        // Calls the teardown directly to put the rethrowing handler back, then re-enables, so the
        // next failure is thrown.
        off()
        Assertions.enabled = true
        val cause = RuntimeException()
        // The rethrown error is caught here, and its message and cause must be the ones passed in.
        val e = runCatching { Assertions.failWithCause("boom", cause) }.exceptionOrNull()!!
        assertEquals("boom" to cause, e.message to e.cause)
    }

    @Test // mended: assertNotNull fails for null only
    fun assertNotNullFailsForNull() {
        Assertions.assertNotNull(Any())
        assertTrue(failures.isEmpty())
        Assertions.assertNotNull(null)
        assertEquals(1, failures.size)
    }

    @Test
    fun mainThreadCheck() {
        Assertions.assertOnMainThread()
        assertTrue(failures.isEmpty())
        // The check runs on a plain background thread. The handler still records it there, and the
        // join waits up to 5 seconds for that thread.
        thread { Assertions.assertOnMainThread() }.join(5000)
        assertEquals(1, failures.size)
        assertTrue(failures[0].message!!.startsWith("Code run not in main thread!"))
    }

    @Test
    fun notEqualsMessageNamesClassesWhenTextsMatch() {
        // Both values print as "1", so the message adds each class name to tell them apart.
        assertEquals("expected: java.lang.Integer<1> but was: java.lang.Long<1>", Assertions.buildNotEqualsMessage("", 1, 1L))
    }
}
