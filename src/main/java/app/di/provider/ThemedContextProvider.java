package app.di.provider;

import android.content.Context;
import android.view.ContextThemeWrapper;

import dagger.internal.Factory;
import di.internal.Preconditions;

import javax.inject.Provider;

public final class ThemedContextProvider implements Factory {
    public final Provider contextSource;
    public final Provider resIdSource;
    public final Provider enabledSource;

    public ThemedContextProvider(Provider contextSource, Provider resIdSource, Provider enabledSource) {
        this.contextSource = contextSource;
        this.resIdSource = resIdSource;
        this.enabledSource = enabledSource;
    }

    public static ThemedContextProvider of(
            Provider contextSource, Provider resIdSource, Provider enabledSource) {
        return new ThemedContextProvider(contextSource, resIdSource, enabledSource);
    }

    /**
     * The result goes through checkNotNullFromProvides, the same check ResultProvider uses.
     */
    public static Context create(ContextThemeWrapper contextThemeWrapper, int resId, boolean enabled) {
        return (Context) Preconditions.checkNotNullFromProvides(Logger2.wrap(contextThemeWrapper, resId, enabled));
    }

    @Override // javax.inject.Provider
    public Context get() {
        // The providers are queried in order: context, then resource id, then flag. A null
        // resource id or flag throws NullPointerException on unboxing, before create runs.
        return create((ContextThemeWrapper) contextSource.get(), ((Integer) resIdSource.get()).intValue(), ((Boolean) enabledSource.get()).booleanValue());
    }
}
