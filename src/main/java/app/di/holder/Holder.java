package app.di.holder;

import div.provider.Provider;

/**
 * Keeps the lazy state path unread; whoever uses it reads it.
 */
public final class Holder {
    public final Provider divStatePath;

    public Holder(Provider divStatePath) {
        this.divStatePath = divStatePath;
    }
}
