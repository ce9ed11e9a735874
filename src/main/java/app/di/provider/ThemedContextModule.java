package app.di.provider;

import android.content.Context;
import android.view.ContextThemeWrapper;

public final class ThemedContextModule {
    /**
     * The base context themed with themeResId when enabled, else the base itself.
     */
    public static Context wrap(ContextThemeWrapper base, int themeResId, boolean enabled) {
        return enabled ? new ContextThemeWrapper(base, themeResId) : base;
    }
}
