package app.scheduling;

/**
 * Network connectivity monitor; declares no members.
 */
public interface ConnectivityMonitor {
}
