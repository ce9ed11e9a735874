/*
 * Memberless interface; a class can implement it without adding any methods.
 */
package div.model;

public interface EdgeInsets {
}
