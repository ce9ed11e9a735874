/*
 * Exposes a single shared instance and declares no behavior of its own.
 */
package app.logging;

public final class NullAssertionHandler {
    public static final NullAssertionHandler INSTANCE = new NullAssertionHandler();
}
