package di.internal;

import util.supplier.ValueSupplier;

public interface SetProvider extends ValueSupplier {}
