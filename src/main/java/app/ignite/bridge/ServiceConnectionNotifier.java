/*
 * Runnable that carries a connection's component name and binder and, when run, hands them to
 * notifyServiceConnected on whatever store the owner holds at that moment.
 */
package app.ignite.bridge;

import android.content.ComponentName;
import android.os.IBinder;

/**
 * Notifies the owner's store that the service is connected.
 */
public class ServiceConnectionNotifier implements Runnable {

    public final IBinder binder;
    public final ConnectionConfig owner;
    public final ComponentName componentName;

    public ServiceConnectionNotifier(ConnectionConfig owner, ComponentName name, IBinder service) {
        this.owner = owner;
        componentName = name;
        binder = service;
    }

    @Override
    public void run() {
        // The store is read at run time rather than at construction, so a missing store simply
        // skips the notification.
        AdConfigStore store = owner.store;
        if (store != null) {
            store.notifyServiceConnected(componentName, binder);
        }
    }
}
