/*
 * Builds a BlendModeColorFilter that applies one color to drawn content using the given blend
 * mode.
 */
package app.color;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public abstract class ColorFilterFactory {
    /**
     * BlendModeColorFilter needs API level 29 or newer.
     */
    public static BlendModeColorFilter createColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }
}
