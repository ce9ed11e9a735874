/*
 * Memberless interface; a class can implement it without adding any methods.
 */
package app.token;

public interface Token {
}
