/*
 * Declares the Ignite connection lifecycle: binder callbacks in, credential and authentication
 * outcomes, state queries, and teardown through disconnect, reset and destroy. Listener methods
 * take another AdConfigStore, so one store can wrap or chain another.
 */
package app.ignite.bridge;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

/**
 * State of the Ignite service connection, with its connection and credential callbacks.
 */
public interface AdConfigStore {

    void addListener(AdConfigStore listener);

    /**
     * ConnectionConfig keeps only the last store passed here and replaces any earlier one.
     */
    void setListener(AdConfigStore listener);

    void notifyServiceConnected(ComponentName name, IBinder service);

    /**
     * ConnectionConfig does not handle this on the calling thread. It posts the work to the main
     * looper.
     */
    void onServiceConnected(ComponentName name, IBinder binder);

    void onServiceDisconnected(ComponentName name);

    void onCredentialsRequestSuccess(String appId, String sessionId);

    void onCredentialsRequestFailed(String message);

    boolean isInitialized();

    boolean isConnected();

    boolean isEnabled();

    boolean isReady();

    boolean isBound();

    String getSessionId();

    String getState();

    String getAppId();

    IIgniteServiceAPI getService();

    Context getContext();

    void disconnect();

    void reset();

    void destroy();

    void onConnectionFailed(String errorDescription);

    void onAuthenticationFailed(String errorDescription);

    void onAuthenticated(String description);
}
