// Stand-in for androidx.core.view.ViewCompat (AndroidX core, AAR only): each call is handed to the platform View.
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    public static final int SCROLL_AXIS_HORIZONTAL = View.SCROLL_AXIS_HORIZONTAL;

    /**
     * Unlike androidx, this stub has no fallback to NestedScrollingChild below API 21; it always
     * calls the platform View directly.
     */
    public static void setNestedScrollingEnabled(View view, boolean enabled) {
        view.setNestedScrollingEnabled(enabled);
    }

    public static boolean startNestedScroll(View view, int axes) {
        return view.startNestedScroll(axes);
    }

    public static void stopNestedScroll(View view) {
        view.stopNestedScroll();
    }

    public static boolean dispatchNestedScroll(View view, int dxConsumed, int dyConsumed, int dxUnconsumed,
                                               int dyUnconsumed, int[] offsetInWindow) {
        return view.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }
}
