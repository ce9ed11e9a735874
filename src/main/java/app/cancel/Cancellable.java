/*
 * Declares a single no-argument cancel operation that implementing types provide.
 */
package app.cancel;

public interface Cancellable {

    void cancel();
}
