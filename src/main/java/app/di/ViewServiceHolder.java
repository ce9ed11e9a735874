/*
 * Keeps an Android Context and a ViewService together, each set once by the constructor and
 * readable as a public final field.
 */
package app.di;

import android.content.Context;

import app.view.ViewService;

public final class ViewServiceHolder {
    public final Context context;
    public final ViewService service;

    public ViewServiceHolder(Context context, ViewService service) {
        this.context = context;
        this.service = service;
    }
}
