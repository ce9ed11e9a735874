/*
 * Declares an abstract class with no members, so it holds no constants.
 */
package app.color;

public abstract class Constants {
}
