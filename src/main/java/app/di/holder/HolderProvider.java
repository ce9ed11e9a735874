package app.di.holder;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HolderProvider implements Factory {
    public final Provider provider;

    public HolderProvider(Provider provider) {
        this.provider = provider;
    }

    public static HolderProvider of(Provider provider) {
        return new HolderProvider(provider);
    }

    public static Holder create(Lazy divStatePath) {
        return new Holder(divStatePath);
    }

    @Override // javax.inject.Provider
    public Holder get() {
        // DoubleCheck.lazy waits to call the provider until first use and then reuses that value,
        // so each Holder gets its own memoized Lazy.
        return create(DoubleCheck.lazy(provider));
    }
}
