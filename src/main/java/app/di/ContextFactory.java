/*
 * Builds a new ViewServiceHolder on each get call from a Context and a ViewService, each pulled
 * fresh from its own supplier. createInstance does the same for callers that already hold both
 * values.
 */
package app.di;

import android.content.Context;

import app.view.ViewService;

import di.internal.Factory;

import util.supplier.ValueSupplier;

public final class ContextFactory implements Factory {

  public final ValueSupplier contextProvider;

  public final ValueSupplier serviceProvider;

  public ContextFactory(ValueSupplier contextProvider, ValueSupplier serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static ContextFactory create(ValueSupplier contextProvider, ValueSupplier serviceProvider) {
    return new ContextFactory(contextProvider, serviceProvider);
  }

  public static ViewServiceHolder createInstance(Context context, ViewService service) {
    return new ViewServiceHolder(context, service);
  }

  @Override
  public ViewServiceHolder get() {
    // The context is read before the service, and a value of the wrong type throws
    // ClassCastException here.
    return createInstance((Context) this.contextProvider.get(), (ViewService) this.serviceProvider.get());
  }
}
