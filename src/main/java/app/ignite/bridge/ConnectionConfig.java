package app.ignite.bridge;

import android.content.ComponentName;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * Owner of the service connection. The store set through setListener (a decorator over this
 * config) is told of the connection by a ServiceConnectionNotifier posted to the main looper.
 * The queries answer from the owner's own state: the store forwards them back here.
 */
public abstract class ConnectionConfig implements AdConfigStore {

    public AdConfigStore store;

    @Override
    public void setListener(AdConfigStore listener) {
        store = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        new Handler(Looper.getMainLooper()).post(new ServiceConnectionNotifier(this, name, binder));
    }
}
