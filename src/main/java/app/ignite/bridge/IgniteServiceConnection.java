/*
 * Subclasses DelegatingServiceListener and overrides its connection, authentication and credential
 * callbacks without calling super, so nothing received changes state. Every state query returns a
 * fixed false or null.
 */
package app.ignite.bridge;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

import listener.SessionListener;

/**
 * Inert connection: every callback is ignored and every query reports false or null.
 */
public class IgniteServiceConnection extends DelegatingServiceListener {
    @Override
    public void onAuthenticated(String details) {}

    @Override
    public void reset() {}

    @Override
    public void onConnectionFailed(String details) {}

    @Override
    public boolean isInitialized() {
        return false;
    }

    @Override
    public void onAuthenticationFailed(String details) {}

    @Override
    public boolean isConnected() {
        return false;
    }

    /**
     * Passes config and listener to the parent; this class adds no fields of its own.
     */
    public IgniteServiceConnection(ConnectionConfig config, SessionListener listener) {
        super(config, listener);
    }

    @Override
    public void notifyServiceConnected(ComponentName name, IBinder binder) {}

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public Context getContext() {
        // Callers of getContext must cope with a null Context.
        return null;
    }

    @Override
    public boolean isBound() {
        return false;
    }

    @Override
    public IIgniteServiceAPI getService() {
        // Stays null even after a binder arrives, because both connect callbacks drop it.
        return null;
    }

    @Override
    public void disconnect() {}

    @Override
    public void onCredentialsRequestFailed(String details) {}

    /**
     * The key pair is discarded, not stored.
     */
    @Override
    public void onCredentialsRequestSuccess(String publicKey, String privateKey) {}

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {}

    /**
     * Disconnect notices are ignored too, which matches isBound and isConnected reporting false.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {}
}
