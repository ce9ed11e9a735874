package runtime.support;

/**
 * Empty root of the value classes.
 */
public abstract class ValueBase {
}
