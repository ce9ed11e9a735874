/*
 * Memberless interface; TabsView keeps one in its task field.
 */
package app.gesture;

public interface TaskScheduler {
}
