/*
 * Checks that closing a cursor quietly closes it, and that a second close or a null cursor does
 * not throw.
 */
package app.nestedscroll

import android.database.MatrixCursor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CursorUtilsTest {
    @Test // UI-J10
    fun closesOnceAndSkipsNull() {
        val cursor = MatrixCursor(arrayOf("a"))
        CursorUtils.closeQuietly(cursor)
        assertTrue(cursor.isClosed)
        // Closing an already closed cursor and passing null must both return without throwing. The
        // test fails only if either call throws.
        CursorUtils.closeQuietly(cursor)
        CursorUtils.closeQuietly(null)
    }
}
