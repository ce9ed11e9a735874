/*
 * Memberless interface; CheckHolder keeps one in its fallback field.
 */
package app.di.types;

public interface Fallback {
}
