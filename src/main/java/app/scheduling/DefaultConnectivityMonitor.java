/*
 * Final ConnectivityMonitor implementation that declares no members of its own.
 */
package app.scheduling;

public final class DefaultConnectivityMonitor implements ConnectivityMonitor {
}
