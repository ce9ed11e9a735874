/*
 * Two-valued result type; allValues builds a new array on each call.
 */
package events;

public enum Outcome {
    Success,
    Failure;

    public static final Outcome[] allValues() {
        return new Outcome[]{Success, Failure};
    }
}
