/*
 * Has the same shape as PairProvider but builds a ScopedPair: each get() reads an SdkContext from
 * first and a CheckHolder from second and passes them to create.
 */
package app.di.pair;

import app.di.check.CheckHolder;
import app.di.sdk.SdkContext;

import di.internal.Factory;

import util.supplier.ValueSupplier;

public final class ScopedPairProvider implements Factory {
    public final ValueSupplier first;
    public final ValueSupplier second;

    public ScopedPairProvider(ValueSupplier first, ValueSupplier second) {
        this.first = first;
        this.second = second;
    }

    public static ScopedPairProvider of(ValueSupplier first, ValueSupplier second) {
        return new ScopedPairProvider(first, second);
    }

    public static ScopedPair create(SdkContext divBindingElementContext, CheckHolder divBindingProvider) {
        return new ScopedPair(divBindingElementContext, divBindingProvider);
    }

    @Override
    public ScopedPair get() {
        // Each call builds a new ScopedPair and nothing is memoized, so whether the two parts are
        // shared between calls depends on the sources.
        return create((SdkContext) first.get(), (CheckHolder) second.get());
    }
}
