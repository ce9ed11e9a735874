/*
 * Empty abstract subclass of OptionalRoot that adds no members.
 */
package collections.base;

public abstract class OptionalBase extends OptionalRoot {
}
