// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX recyclerview, AAR only): finds the
// completely or partly visible children of the attached RecyclerView along its orientation (child index = position).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int orientation = VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Unlike the library, which throws IllegalArgumentException for anything but HORIZONTAL or
     * VERTICAL, this stub stores any int.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return find(true, true);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return find(false, true);
    }

    public int findFirstVisibleItemPosition() {
        return find(true, false);
    }

    public int findLastVisibleItemPosition() {
        return find(false, false);
    }

    private int find(boolean first, boolean completely) {
        int count = getItemCount();
        for (int k = 0; k < count; k++) {
            int i = first ? k : count - 1 - k;
            View child = recyclerView.getChildAt(i);
            boolean horizontal = orientation == HORIZONTAL;
            int scroll = horizontal ? recyclerView.getScrollX() : recyclerView.getScrollY();
            int start = (horizontal ? child.getLeft() : child.getTop()) - scroll;
            int end = (horizontal ? child.getRight() : child.getBottom()) - scroll;
            // This stub measures against the full width or height; the library uses the area
            // inside the padding.
            int size = horizontal ? recyclerView.getWidth() : recyclerView.getHeight();
            if (completely ? start >= 0 && end <= size : end > 0 && start < size) {
                return i;
            }
        }
        return -1;
    }
}
