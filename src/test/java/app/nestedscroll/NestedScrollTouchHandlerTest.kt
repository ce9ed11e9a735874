/*
 * Checks the touch handler that drives nested scrolling for a view pager inside a parent layout. A
 * down followed by a horizontal move past the touch slop starts a horizontal nested scroll with
 * the parent, pending scroll is dispatched on request, and an up ends it. Moves within the slop,
 * or diagonal ones, start nothing and dispatch nothing.
 */
package app.nestedscroll

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NestedScrollTouchHandlerTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val scrolled = mutableListOf<Int>()
    /**
     * A parent that accepts only horizontal nested scrolls and records the unconsumed dx of each
     * scroll it receives.
     */
    private val parent = object : FrameLayout(ctx) {
        override fun onStartNestedScroll(child: View, target: View, axes: Int) = axes == View.SCROLL_AXIS_HORIZONTAL
        override fun onNestedScroll(target: View, dxC: Int, dyC: Int, dxU: Int, dyU: Int) { scrolled += dxU }
    }
    private val pager = ViewPager(ctx).also { parent.addView(it) }
    private val handler = NestedScrollTouchHandler(pager)

    /**
     * Builds a single-pointer event at (x, y) with time 0 and no meta state, and hands it to the
     * handler.
     */
    private fun touch(action: Int, x: Float, y: Float) =
        handler.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    @Test // UI-J3: the pager's touches start a horizontal nested scroll and stop it on up
    fun horizontalDragStartsAndUpStops() {
        assertTrue(pager.isNestedScrollingEnabled)
        touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        // The move is 5 px past the slop horizontally and only 2 px vertically, which is enough to
        // start the nested scroll.
        touch(MotionEvent.ACTION_MOVE, 10f + handler.touchSlop + 5, 12f)
        assertTrue(handler.nestedScrollStarted)
        assertTrue(pager.hasNestedScrollingParent())
        handler.dispatchPendingScroll(true)
        // The parent sees exactly one scroll, with an unconsumed dx of 1.
        assertEquals(listOf(1), scrolled)
        // The up ends the nested scroll, so both the handler's flag and the pager's parent link
        // are cleared.
        touch(MotionEvent.ACTION_UP, 50f, 12f)
        assertFalse(handler.nestedScrollStarted)
        assertFalse(pager.hasNestedScrollingParent())
    }

    @Test
    fun shortOrVerticalMovesDoNotStart() {
        touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        // One pixel short of the slop does not start a scroll.
        touch(MotionEvent.ACTION_MOVE, 10f + handler.touchSlop - 1, 10f)
        // Moving the same distance past the slop on both axes is diagonal, not horizontal, so it
        // starts nothing either.
        touch(MotionEvent.ACTION_MOVE, 10f + handler.touchSlop + 5, 10f + handler.touchSlop + 5)
        assertFalse(handler.nestedScrollStarted)
        assertFalse(pager.hasNestedScrollingParent())
        handler.dispatchPendingScroll(true)
        // With no scroll started, dispatching has nothing to send to the parent.
        assertEquals(emptyList<Int>(), scrolled)
    }
}
