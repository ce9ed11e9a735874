/*
 * Callback that receives an assertion failure and decides how to handle it.
 */
package app.logging;

public interface AssertionFailureHandler {
    void onAssertionFailure(AssertionError error);
}
