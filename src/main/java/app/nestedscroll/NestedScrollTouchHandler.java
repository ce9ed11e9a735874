/*
 * Turns a view's touch stream into horizontal nested-scroll calls. onTouchEvent records the down
 * point, starts a nested scroll once a move is mostly horizontal and past the touch slop, and
 * stops it on up or cancel. nestedScrollStarted is the shared state that dispatchPendingScroll
 * checks and resetScrollState clears.
 */
package app.nestedscroll;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class NestedScrollTouchHandler {

    public final View view;
    public final float touchSlop;

    public boolean nestedScrollStarted;
    public float initialX;
    public float initialY;

    public NestedScrollTouchHandler(ViewPager viewPager) {
        this(viewPager, getTouchSlop(viewPager));
    }

    public NestedScrollTouchHandler(View view) {
        this(view, getTouchSlop(view));
    }

    public NestedScrollTouchHandler(View view, float touchSlop) {
        this.view = view;
        // Enabling nested scrolling here lets the later startNestedScroll calls reach a parent.
        ViewCompat.setNestedScrollingEnabled(view, true);
        this.touchSlop = touchSlop;
    }

    public void dispatchPendingScroll(boolean hoveringOnStart) {
        // Reports one unconsumed horizontal pixel while a nested scroll is in progress.
        if (nestedScrollStarted && hoveringOnStart) {
            ViewCompat.dispatchNestedScroll(view, 0, 0, 1, 0, null);
        }
    }

    public void resetScrollState() {
        // Clears the flag without calling stopNestedScroll, so the next qualifying move starts the
        // scroll again.
        nestedScrollStarted = false;
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialX = event.getX();
                initialY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float absDx = Math.abs(event.getX() - initialX);
                float absDy = Math.abs(event.getY() - initialY);
                // With a slop of 8, dx 10 and dy 4 start the scroll, while dx 10 and dy 12 do not.
                if (!nestedScrollStarted && absDx >= touchSlop && absDx > absDy) {
                    nestedScrollStarted = true;
                    ViewCompat.startNestedScroll(view, ViewCompat.SCROLL_AXIS_HORIZONTAL);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Cancel falls into this branch, so an aborted gesture also ends the scroll.
                nestedScrollStarted = false;
                ViewCompat.stopNestedScroll(view);
            default:
                break;
        }
    }

    public static int getTouchSlop(View view) {
        return ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }
}
