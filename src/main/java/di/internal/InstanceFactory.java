/*
 * Wraps an already built object as a factory and provider whose get returns that same object on
 * every call.
 */
package di.internal;

import div.provider.Provider;

public final class InstanceFactory implements Factory, Provider {

    /**
     * Shared instance holding null, returned by empty and by ofNullable for null input, so its get
     * yields null.
     */
    public static final InstanceFactory EMPTY_FACTORY = new InstanceFactory(null);
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    /**
     * Rejects null with a NullPointerException carrying the message; use ofNullable where null is
     * allowed.
     */
    public static Factory of(Object instance) {
        return new InstanceFactory(Preconditions.checkNotNullWithMessage(instance, "instance cannot be null"));
    }

    public static Factory ofNullable(Object instance) {
        return instance == null ? empty() : new InstanceFactory(instance);
    }

    public static InstanceFactory empty() {
        return EMPTY_FACTORY;
    }

    @Override
    public Object get() {
        return instance;
    }
}
