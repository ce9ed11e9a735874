/*
 * Checks duration rounding to coarse buckets and a helper that rounds down to a multiple of a
 * step, truncating toward zero.
 */
package app.view

import org.junit.Assert.assertEquals
import org.junit.Test

class DurationRounderTest {
    @Test // UI-J1
    fun roundDurationBucketsByItsComments() {
        // Each assertion fixes one point of the bucket table, for example 99 rounds to 80 and
        // 99999 to 50000.
        assertEquals(80L, DurationRounder.roundDuration(99))
        assertEquals(100L, DurationRounder.roundDuration(150))
        assertEquals(1800L, DurationRounder.roundDuration(1999))
        assertEquals(4500L, DurationRounder.roundDuration(4999))
        assertEquals(35000L, DurationRounder.roundDuration(37400))
        assertEquals(50000L, DurationRounder.roundDuration(99999))
        // A negative duration rounds to 0.
        assertEquals(0L, DurationRounder.roundDuration(-5))
    }

    @Test
    fun roundDownToTruncatesTowardZero() {
        // 1234 / 200 truncates to 6, and 6 * 200 = 1200.
        assertEquals(1200L, DurationRounder.roundDownTo(1234, 200))
        // -30 / 20 truncates toward zero to -1, so the result is -20 and not the -40 that flooring
        // would give.
        assertEquals(-20L, DurationRounder.roundDownTo(-30, 20))
    }
}
