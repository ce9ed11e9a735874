/*
 * Empty abstract class with no members or behaviour of its own.
 */
package ads.support;

public abstract class PlaceholderBase {
}
