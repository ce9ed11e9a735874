/*
 * Produces a Context from ThemedContextModule.wrap, feeding it a ContextThemeWrapper, an int
 * resource id and an on/off flag, each read from its own ValueSupplier.
 */
package app.di.provider;

import android.content.Context;
import android.view.ContextThemeWrapper;

import di.internal.Factory;
import di.internal.Preconditions;

import util.supplier.ValueSupplier;

public final class ThemedContextProvider implements Factory {
    public final ValueSupplier contextSource;
    public final ValueSupplier resIdSource;
    public final ValueSupplier enabledSource;

    public ThemedContextProvider(ValueSupplier contextSource, ValueSupplier resIdSource, ValueSupplier enabledSource) {
        this.contextSource = contextSource;
        this.resIdSource = resIdSource;
        this.enabledSource = enabledSource;
    }

    public static ThemedContextProvider of(
            ValueSupplier contextSource, ValueSupplier resIdSource, ValueSupplier enabledSource) {
        return new ThemedContextProvider(contextSource, resIdSource, enabledSource);
    }

    /**
     * The result from wrap is routed through checkNotNullFromProvides and returned typed as a
     * plain Context.
     */
    public static Context create(ContextThemeWrapper contextThemeWrapper, int resId, boolean enabled) {
        return (Context) Preconditions.checkNotNullFromProvides(ThemedContextModule.wrap(contextThemeWrapper, resId, enabled));
    }

    @Override
    public Context get() {
        // resIdSource must yield an Integer and enabledSource a Boolean. Unboxing a null from
        // either throws NullPointerException, and by then contextSource has already been read.
        return create((ContextThemeWrapper) contextSource.get(), ((Integer) resIdSource.get()).intValue(), ((Boolean) enabledSource.get()).booleanValue());
    }
}
