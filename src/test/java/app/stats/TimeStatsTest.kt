/*
 * Checks that total time is the wall span plus the added CPU time, and that reset brings it back
 * to zero.
 */
package app.stats

import org.junit.Assert.assertEquals
import org.junit.Test

class TimeStatsTest {
    @Test // MISC-J12
    fun totalAndReset() {
        val s = TimeStats()
        s.setStartTime(1000); s.setEndTime(1500); s.addCpuTime(4); s.addCpuTime(6)
        // 1500 - 1000 = 500 of wall time, plus 4 + 6 of CPU time, gives 510.
        assertEquals(510, s.totalTime)
        s.reset()
        assertEquals(0, s.totalTime)
    }
}
