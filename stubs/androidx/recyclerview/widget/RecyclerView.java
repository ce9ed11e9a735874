// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX recyclerview, AAR only): a platform ViewGroup
// that lays its children one after another along its LinearLayoutManager's orientation and scrolls with View.scrollTo;
// its scroll range is the laid-out content, so View.canScrollHorizontally/Vertically answer from it.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Unlike the library, which throws if the layout manager is already attached to another
     * RecyclerView, this stub just reassigns it.
     */
    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean horizontal = layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL;
        int pos = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (horizontal) {
                child.layout(pos, 0, pos + w, h);
                pos += w;
            } else {
                child.layout(0, pos, w, pos + h);
                pos += h;
            }
        }
    }

    @Override
    protected int computeHorizontalScrollRange() {
        int range = 0;
        for (int i = 0; i < getChildCount(); i++) {
            range = Math.max(range, getChildAt(i).getRight());
        }
        return range;
    }

    @Override
    protected int computeVerticalScrollRange() {
        int range = 0;
        for (int i = 0; i < getChildCount(); i++) {
            range = Math.max(range, getChildAt(i).getBottom());
        }
        return range;
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public int getItemCount() {
            // The library counts the adapter's items; this stub counts the child views, and gives
            // 0 when the manager is not attached.
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }
    }
}
