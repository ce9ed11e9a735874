package di.internal;

import div.provider.Provider;

import util.supplier.ValueSupplier;

/**
 * A lazy value: the supplier is called on the first get() only (once, even when threads race), and
 * that value is returned from then on.
 */
public final class DoubleCheck implements Provider {
    private static final Object UNSET = new Object();
    private volatile ValueSupplier supplier;
    private volatile Object instance = UNSET;

    private DoubleCheck(ValueSupplier supplier) {
        this.supplier = supplier;
    }

    public static Provider lazy(ValueSupplier supplier) {
        return new DoubleCheck((ValueSupplier) Preconditions.checkNotNull(supplier));
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = supplier.get();
                    instance = result;
                    supplier = null;
                }
            }
        }
        return result;
    }
}
