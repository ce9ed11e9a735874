package app.ignite.bridge;

import listener.SessionListener;

/**
 * Listener that also delegates the session id, state and readiness
 * to the wrapped store.
 */
public class DefaultServiceListener extends DelegatingServiceListener {

    public DefaultServiceListener(AdConfigStore delegate, SessionListener listener) {
        super(delegate, listener);
    }

    /**
     * These override the three members that the base answers with fixed values, so all three now
     * reflect the delegate.
     */
    @Override
    public String getSessionId() {
        return delegate.getSessionId();
    }

    @Override
    public String getState() {
        return delegate.getState();
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }
}
