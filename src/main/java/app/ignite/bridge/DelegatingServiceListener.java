/*
 * Wraps an AdConfigStore, forwarding most store calls to it, and turns connection and
 * authentication callbacks into calls on an optional SessionListener. The constructor registers
 * this wrapper with the delegate through both setListener and addListener, so the delegate's
 * events can come back through notifyServiceConnected, onConnectionFailed, onAuthenticationFailed
 * and onAuthenticated. isReady, getSessionId and getState do not delegate; they return false, null
 * and null unless a subclass overrides them. After destroy the listener is gone, so later
 * callbacks are silently dropped.
 */
package app.ignite.bridge;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

import listener.SessionListener;

public abstract class DelegatingServiceListener implements AdConfigStore {

    /**
     * May be null, either as passed in or after destroy; every listener callback below checks it
     * before use.
     */
    public SessionListener listener = null;
    public AdConfigStore delegate;

    public DelegatingServiceListener(AdConfigStore delegate, SessionListener listener) {
        this.delegate = delegate;
        this.listener = listener;
        // Both fields must be assigned before these two calls, because setListener and addListener
        // read the delegate field.
        setListener(this);
        addListener(this);
    }

    @Override
    public void addListener(AdConfigStore listener) {
        delegate.addListener(listener);
    }

    @Override
    public void setListener(AdConfigStore listener) {
        delegate.setListener(listener);
    }

    @Override
    public void notifyServiceConnected(ComponentName name, IBinder service) {
        // Reading the field once means the null check and the call use the same reference even if
        // destroy clears the field in between.
        SessionListener current = listener;
        if (current != null) {
            current.onIgniteServiceConnected(name, service);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        delegate.onServiceConnected(name, binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        delegate.onServiceDisconnected(name);
    }

    @Override
    public void onCredentialsRequestSuccess(String appId, String sessionId) {
        delegate.onCredentialsRequestSuccess(appId, sessionId);
    }

    @Override
    public void onCredentialsRequestFailed(String message) {
        delegate.onCredentialsRequestFailed(message);
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public boolean isConnected() {
        return delegate.isConnected();
    }

    @Override
    public boolean isEnabled() {
        return delegate.isEnabled();
    }

    /**
     * These return fixed defaults instead of delegating; DefaultServiceListener overrides this and
     * the next two to ask the delegate.
     */
    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public String getState() {
        return null;
    }

    @Override
    public boolean isBound() {
        return delegate.isBound();
    }

    @Override
    public IIgniteServiceAPI getService() {
        return delegate.getService();
    }

    @Override
    public void disconnect() {
        delegate.disconnect();
    }

    @Override
    public void reset() {
        delegate.reset();
    }

    @Override
    public String getAppId() {
        return delegate.getAppId();
    }

    @Override
    public Context getContext() {
        return delegate.getContext();
    }

    @Override
    public void onConnectionFailed(String errorDescription) {
        SessionListener current = listener;
        if (current != null) {
            current.onIgniteServiceConnectionFailed(errorDescription);
        }
    }

    @Override
    public void onAuthenticationFailed(String errorDescription) {
        SessionListener current = listener;
        if (current != null) {
            current.onIgniteServiceAuthenticationFailed(errorDescription);
        }
    }

    @Override
    public void onAuthenticated(String description) {
        SessionListener current = listener;
        if (current != null) {
            current.onIgniteServiceAuthenticated(description);
        }
    }

    @Override
    public void destroy() {
        // Cleared before the delegate is destroyed so that no callback arriving after this point
        // reaches the old listener.
        listener = null;
        delegate.destroy();
    }
}
