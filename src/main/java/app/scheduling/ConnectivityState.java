/*
 * Read-only view of the network state: whether it is connected, metered, roaming or on Wi-Fi, plus
 * a supplier of network info.
 */
package app.scheduling;

import util.supplier.ValueSupplier;

public interface ConnectivityState {
    ValueSupplier getNetworkInfo();

    boolean isConnected();

    boolean isMetered();

    boolean isRoaming();

    boolean isWifi();
}
