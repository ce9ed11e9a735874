package app.di.holder;

import div.provider.Provider;
import di.internal.DoubleCheck;
import di.internal.Factory;

import util.supplier.ValueSupplier;

public final class HolderProvider implements Factory {
    public final ValueSupplier provider;

    public HolderProvider(ValueSupplier provider) {
        this.provider = provider;
    }

    public static HolderProvider of(ValueSupplier provider) {
        return new HolderProvider(provider);
    }

    public static Holder create(Provider divStatePath) {
        return new Holder(divStatePath);
    }

    @Override
    public Holder get() {
        // DoubleCheck.lazy waits to call the provider until first use and then reuses that value,
        // so each Holder gets its own memoized lazy value.
        return create(DoubleCheck.lazy(provider));
    }
}
