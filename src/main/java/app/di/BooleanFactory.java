/*
 * Produces a new BooleanOption on each get call by reading a Boolean from the supplier and
 * unboxing it.
 */
package app.di;

import di.internal.Factory;

import util.supplier.ValueSupplier;

public final class BooleanFactory implements Factory {

  public final ValueSupplier valueProvider;

  public BooleanFactory(ValueSupplier valueProvider) {
    this.valueProvider = valueProvider;
  }

  public static BooleanFactory create(ValueSupplier valueProvider) {
    return new BooleanFactory(valueProvider);
  }

  public static BooleanOption createValue(boolean value) {
    return new BooleanOption(value);
  }

  @Override
  public BooleanOption get() {
    // The supplier must yield a Boolean: null fails on unboxing, and any other type fails the
    // cast.
    return createValue(((Boolean) this.valueProvider.get()).booleanValue());
  }
}
