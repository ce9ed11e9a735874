/*
 * Memberless interface; TabsView keeps one in its gesture field.
 */
package app.gesture;

public interface GestureHandler {
}
