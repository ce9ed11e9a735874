/*
 * Marker interface with no members; implementing it adds no methods.
 */
package app.binding;

public interface PagerController {
}
