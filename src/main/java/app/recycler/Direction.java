/*
 * Two scroll directions; allDirections returns a fresh array holding both.
 */
package app.recycler;

public enum Direction {
    NEXT,
    PREVIOUS;

    public static final Direction[] allDirections() {
        return new Direction[]{NEXT, PREVIOUS};
    }
}
