/*
 * Builds a Pair from an SdkContext and a CheckHolder, each read from its own ValueSupplier on
 * every get() call.
 */
package app.di.pair;

import app.di.check.CheckHolder;
import app.di.sdk.SdkContext;

import di.internal.Factory;

import util.supplier.ValueSupplier;

public final class PairProvider implements Factory {
    public final ValueSupplier first;
    public final ValueSupplier second;

    public PairProvider(ValueSupplier first, ValueSupplier second) {
        this.first = first;
        this.second = second;
    }

    public static PairProvider of(ValueSupplier first, ValueSupplier second) {
        return new PairProvider(first, second);
    }

    public static Pair create(SdkContext divContext, CheckHolder divBindingProvider) {
        return new Pair(divContext, divBindingProvider);
    }

    @Override
    public Pair get() {
        // first is read before second. The casts fix which source must supply which type, so
        // swapping the arguments to of() fails only at runtime.
        return create((SdkContext) first.get(), (CheckHolder) second.get());
    }
}
