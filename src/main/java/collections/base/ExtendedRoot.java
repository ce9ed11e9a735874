package collections.base;

/**
 * Empty root of the abstract class chain.
 */
public abstract class ExtendedRoot {
}
