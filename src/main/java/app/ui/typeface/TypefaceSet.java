/*
 * Supplies a Typeface for each of four weights, and EMPTY is an instance that supplies none.
 */
package app.ui.typeface;

import android.graphics.Typeface;

public interface TypefaceSet {
    /**
     * Every getter returns null, so FontWeight.resolve on EMPTY gives null for all weights.
     */
    TypefaceSet EMPTY = new TypefaceSet() {
        @Override
        public Typeface getBold() {
            return null;
        }

        @Override
        public Typeface getLight() {
            return null;
        }

        @Override
        public Typeface getMedium() {
            return null;
        }

        @Override
        public Typeface getRegular() {
            return null;
        }
    };

    Typeface getBold();

    Typeface getLight();

    Typeface getMedium();

    Typeface getRegular();

    /**
     * Delegates to getRegular, so an implementation that overrides getRegular changes this result
     * too.
     */
    default Typeface getRegularLegacy() {
        return getRegular();
    }
}
