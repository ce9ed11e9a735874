/*
 * Finds adapter positions at the visible edges of a RecyclerView whose layout manager is a
 * LinearLayoutManager or a subclass of it. It also reports the item count and whether the list can
 * scroll forward. findEdgePosition first asks for the completely visible edge item and falls back
 * to the partly visible one. Both lookups give -1 when the manager is missing or not linear.
 * getEdgePosition and getItemCount simply delegate.
 */
package app.recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import runtime.support.RuntimeFault;

public abstract class RecyclerUtils {

    public static final int findEdgePosition(
            RecyclerView view,
            Direction direction
    ) {
        LinearLayoutManager linearLayoutManager = getLinearLayoutManager(view);
        if (linearLayoutManager == null) {
            return -1;
        }
        int position = findCompletelyVisibleEdge(view, direction);
        // Falls back to the partly visible edge when no item is completely visible
        return position != -1
                ? position
                : findEdgeVisiblePosition(linearLayoutManager, direction);
    }

    public static final int getEdgePosition(
            RecyclerView view,
            Direction direction
    ) {
        return findEdgePosition(view, direction);
    }

    /**
     * For NEXT it returns the first completely visible item while the list can still scroll
     * forward, and the last one once it cannot. PREVIOUS always takes the first completely visible
     * item. -1 comes back both for a non-linear manager and when the manager finds no fully shown
     * item, and findEdgePosition treats that as a cue to fall back.
     */
    public static final int findCompletelyVisibleEdge(
            RecyclerView view,
            Direction direction
    ) {
        int returnValue;
        LinearLayoutManager linearLayoutManager = RecyclerUtils.getLinearLayoutManager(view);

        if (linearLayoutManager == null) {
            returnValue = -1;
        } else {
            switch (direction) {
                case NEXT:
                    if (isScrollable(view)) {
                        returnValue = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    } else {
                        returnValue = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    }
                    break;
                case PREVIOUS:
                    returnValue = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    break;
                default:
                    throw new RuntimeFault();
            }
        }

        return returnValue;
    }

    /**
     * Returns 0 when no layout manager is attached. The count comes from the layout manager, not
     * from the adapter directly.
     */
    public static final int getLayoutItemCount(
            RecyclerView view
    ) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        int count;
        if (layoutManager != null) {
            count = layoutManager.getItemCount();
        } else {
            count = 0;
        }
        return count;
    }

    /**
     * Works on partly visible items: NEXT maps to the first visible position and PREVIOUS to the
     * last, each -1 when nothing is laid out.
     */
    public static final int findEdgeVisiblePosition(
            LinearLayoutManager manager,
            Direction direction
    ) {
        int returnValue;

        switch (direction) {
            case PREVIOUS:
                returnValue = manager.findLastVisibleItemPosition();
                break;
            case NEXT:
                returnValue = manager.findFirstVisibleItemPosition();
                break;
            default:
                throw new RuntimeFault();
        }

        return returnValue;
    }

    public static final int getItemCount(
            RecyclerView view
    ) {
        return getLayoutItemCount(view);
    }

    /**
     * Checks only the forward direction (the positive argument 1) along the manager's orientation.
     * For example, a vertical list scrolled to its bottom gives canScrollVertically(1) false, so
     * the result is false. A missing or non-linear manager also gives false.
     */
    public static final boolean isScrollable(
            RecyclerView recycler
    ) {
        LinearLayoutManager manager = getLinearLayoutManager(recycler);
        Integer value = manager != null ? manager.getOrientation() : null;
        if (value != null && value == LinearLayoutManager.HORIZONTAL) {
            return recycler.canScrollHorizontally(1);
        }
        return value != null &&  value == LinearLayoutManager.VERTICAL && recycler.canScrollVertically(1);
    }

    /**
     * Returns null for a missing manager or one that is not linear; subclasses of
     * LinearLayoutManager pass the instanceof check.
     */
    public static final LinearLayoutManager getLinearLayoutManager(
            RecyclerView recycler
    ) {
        RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
        return layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
    }
}
