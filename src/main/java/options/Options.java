package options;

/**
 * Options handed to event listeners and message factories; no member is named.
 */
public interface Options {
}
