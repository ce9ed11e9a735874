/*
 * Memberless interface; CheckHolder keeps one as its divChecker field.
 */
package app.di.pair;

public interface Checker {
}
