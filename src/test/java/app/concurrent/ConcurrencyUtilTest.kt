/*
 * Checks ConcurrencyUtil's bounded executor. Eight tasks are submitted while every started task
 * waits on one latch, so the pool and queue fill before any task ends. The test then counts which
 * tasks ran, on how many worker threads, and checks which looper mainHandler is bound to.
 */
package app.concurrent

import android.os.Looper
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ConcurrencyUtilTest {
    @Test // MISC-J8: 2 threads busy + 5 queued; the eighth task is dropped silently
    fun dropsTaskBeyondPoolAndQueue() {
        // gate holds each started task for up to five seconds so that all eight submissions arrive
        // first; done expects seven countdowns, one per accepted task.
        val gate = CountDownLatch(1); val done = CountDownLatch(7)
        val ran = Collections.synchronizedList(mutableListOf<Int>())
        val threads = Collections.synchronizedSet(mutableSetOf<String>())
        for (i in 1..8) ConcurrencyUtil.execute {
            gate.await(5, TimeUnit.SECONDS); ran += i; threads += Thread.currentThread().name; done.countDown()
        }
        gate.countDown()
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // The pause gives a wrongly accepted eighth task time to add itself to ran before the sets
        // are compared.
        Thread.sleep(100)
        assertEquals((1..7).toSet(), ran.toSet()); assertEquals(7, ran.size)
        assertEquals(2, threads.size); assertTrue(threads.all { it.startsWith("ConcurrencyUtil#") })
        assertSame(Looper.getMainLooper(), ConcurrencyUtil.mainHandler.looper)
    }
}
