/*
 * Memberless interface; Pair, ScopedPair and CheckHolder each hold one.
 */
package app.di.sdk;

public interface SdkContext {
}
