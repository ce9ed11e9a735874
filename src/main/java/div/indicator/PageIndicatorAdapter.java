/*
 * Contract for whatever supplies a page indicator with per-item size, shape, color and bounds by
 * position, and receives scale, active position and page selection updates. The slide progress and
 * slider offset setters default to doing nothing, so implementations may ignore them.
 */
package div.indicator;

import android.graphics.RectF;

import com.yandex.div.internal.widget.indicator.IndicatorItemShape;

public interface PageIndicatorAdapter {

    float getItemSize(int position);

    IndicatorItemShape getItemShape(int position);

    int getItemColor(int position);

    void setScale(int position, float scale);

    default void setSlideProgress(float progress) {
    }

    RectF getItemBounds(float position, float y, float size, boolean y2);

    void setActivePosition(int position);

    default void setSliderOffset(float offset) {
    }

    int getItemIndexAt(int position);

    void onPageSelected(int position);
}
