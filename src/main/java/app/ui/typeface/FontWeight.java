/*
 * Maps each font weight to the matching getter of a TypefaceSet.
 */
package app.ui.typeface;

import android.graphics.Typeface;

public enum FontWeight {
    REGULAR,
    MEDIUM,
    BOLD,
    LIGHT;

    public Typeface resolve(TypefaceSet typefaces) {
        switch (this) {
            case BOLD:
                return typefaces.getBold();
            case MEDIUM:
                return typefaces.getMedium();
            case LIGHT:
                return typefaces.getLight();
            // REGULAR lands here, as would any constant added without its own case.
            default:
                return typefaces.getRegular();
        }
    }
}
