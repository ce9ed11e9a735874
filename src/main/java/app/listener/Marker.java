/*
 * Declares an empty interface that adds no methods or behavior.
 */
package app.listener;

public interface Marker {
}
