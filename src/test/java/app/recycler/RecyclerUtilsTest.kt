/*
 * Checks helpers that find the edge item of a linear RecyclerView in a scroll direction, count its
 * items and tell whether it can scroll. Each list is built with a linear layout manager and
 * fixed-size child views, then measured and laid out at exactly 100x100 px so the visibility
 * checks have real bounds. Cases include scrolled lists, items larger than the viewport, both
 * orientations and a view with no layout manager.
 */
package app.recycler

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecyclerUtilsTest {
    /**
     * Application context used to create every view in these tests.
     */
    private val ctx = RuntimeEnvironment.getApplication()

    /** A 100x100 list of [count] items, each [size] px along [orientation]. */
    private fun list(count: Int, size: Int, orientation: Int = LinearLayoutManager.HORIZONTAL) =
        RecyclerView(ctx).apply {
            // Sets the orientation inside apply so the list can be horizontal or vertical while
            // both share the same builder.
            layoutManager = LinearLayoutManager(ctx).apply { this.orientation = orientation }
            repeat(count) {
                // 0 is the horizontal orientation. Items get [size] along the scroll axis and -1
                // (match parent) across it.
                val lp = if (orientation == 0) ViewGroup.LayoutParams(size, -1) else ViewGroup.LayoutParams(-1, size)
                addView(View(ctx), lp)
            }
            // An exact 100 px spec on both axes fixes the viewport, and the layout call gives
            // children bounds to test against.
            val spec = MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY)
            measure(spec, spec)
            layout(0, 0, 100, 100)
        }

    @Test // UI-J2: a pager view asks for the edge item as the list scrolls
    fun edgePositionFollowsScroll() {
        val rv = list(5, 40)
        assertEquals(0, RecyclerUtils.getEdgePosition(rv, Direction.NEXT))
        rv.scrollTo(20, 0) // item 0 cut, 1 and 2 fully shown
        assertEquals(1, RecyclerUtils.getEdgePosition(rv, Direction.NEXT))
        assertEquals(1, RecyclerUtils.getEdgePosition(rv, Direction.PREVIOUS))
        rv.scrollTo(100, 0) // at the end: 3 and 4 fully shown, no further scroll
        assertFalse(RecyclerUtils.isScrollable(rv))
        assertEquals(4, RecyclerUtils.getEdgePosition(rv, Direction.NEXT))
        assertEquals(3, RecyclerUtils.getEdgePosition(rv, Direction.PREVIOUS))
        assertEquals(5, RecyclerUtils.getItemCount(rv))
    }

    @Test // no item fully shown: NEXT takes the first partly visible, PREVIOUS the last
    fun partlyVisibleFallback() {
        // Each item is 150 px wide and the viewport is 100 px, so no item can ever be fully
        // visible.
        val rv = list(3, 150)
        rv.scrollTo(100, 0)
        // With nothing fully visible, the strict lookup reports -1, and the general lookup falls
        // back to partly visible items.
        assertEquals(-1, RecyclerUtils.findCompletelyVisibleEdge(rv, Direction.NEXT))
        assertEquals(0, RecyclerUtils.findEdgePosition(rv, Direction.NEXT))
        assertEquals(1, RecyclerUtils.findEdgePosition(rv, Direction.PREVIOUS))
    }

    @Test
    fun scrollableAlongOrientationOnly() {
        // Three 60 px items need 180 px against a 100 px height, so the list scrolls. One 60 px
        // item fits, so it does not.
        assertTrue(RecyclerUtils.isScrollable(list(3, 60, LinearLayoutManager.VERTICAL)))
        assertFalse(RecyclerUtils.isScrollable(list(1, 60, LinearLayoutManager.VERTICAL)))
    }

    @Test
    fun noLayoutManager() {
        // Without a layout manager the helpers return the fallbacks: -1 for the edge, 0 items and
        // not scrollable.
        val rv = RecyclerView(ctx)
        assertEquals(-1, RecyclerUtils.findEdgePosition(rv, Direction.NEXT))
        assertEquals(0, RecyclerUtils.getItemCount(rv))
        assertFalse(RecyclerUtils.isScrollable(rv))
    }
}
