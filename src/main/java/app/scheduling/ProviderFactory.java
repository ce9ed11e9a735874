/*
 * Factory that builds a new DefaultScheduler on every get call. The factory itself is one shared
 * instance, held in the nested InstanceHolder class and returned by getInstance.
 */
package app.scheduling;

import di.internal.Factory;

public final class ProviderFactory implements Factory {
    public static ProviderFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static DefaultScheduler createScheduler() {
        return new DefaultScheduler();
    }

    @Override
    public DefaultScheduler get() {
        return createScheduler();
    }

    public abstract static class InstanceHolder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();

        public static ProviderFactory getInstance() {
            return INSTANCE;
        }
    }
}
