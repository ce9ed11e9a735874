/*
 * Declares indicator painting: a background drawn into a rectangle, and items drawn one per call
 * at a centre point with shape, scale and positions.
 */
package app.indicator.draw;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.yandex.div.internal.widget.indicator.IndicatorItemShape;

public interface IndicatorDrawer {
    void drawBackground(Canvas canvas, RectF rect);

    void drawItem(Canvas canvas,
                  float centerX,
                  float centerY,
                  IndicatorItemShape params,
                  int position,
                  float scale,
                  int selectedPosition);
}
