/*
 * Checks that scheduling a tracker task converts its delay to milliseconds and calls the scheduler
 * once with the fixed run count, initial value and period. It also checks that the provider
 * factory is a single instance whose get() returns a new object on every call.
 */
package app.scheduling

import org.junit.Assert.*
import org.junit.Test
import java.util.concurrent.TimeUnit

class TrackerTest {
    @Test // MISC-J7
    fun schedulesOneRunInMillis() {
        val got = mutableListOf<List<Any>>()
        val scheduler = object : Scheduler {
            override fun schedule(s: String, d: Long, runs: Long, init: Long, u: TimeUnit, p: Long) {
                got += listOf(s, d, runs, init, u, p)
            }
        }
        // 2 seconds becomes 2000 ms, and the remaining arguments are passed as fixed values.
        Tracker(scheduler).schedule("t", 2, TimeUnit.SECONDS)
        assertEquals(listOf<Any>("t", 2000L, 1L, 10000L, TimeUnit.MILLISECONDS, 50L), got.single())
        // getInstance returns one shared factory, while get() builds a new object each time.
        assertSame(ProviderFactory.getInstance(), ProviderFactory.getInstance())
        assertNotSame(ProviderFactory.getInstance().get(), ProviderFactory.getInstance().get())
    }
}
