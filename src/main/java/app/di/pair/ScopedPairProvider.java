package app.di.pair;

import app.di.check.CheckHolder;
import app.di.sdk.SdkContext;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Same wiring as PairProvider but builds a ScopedPair. Wrong source types show up only as
 * ClassCastException from the casts in get().
 */
public final class ScopedPairProvider implements Factory {
    public final Provider first;
    public final Provider second;

    public ScopedPairProvider(Provider first, Provider second) {
        this.first = first;
        this.second = second;
    }

    public static ScopedPairProvider of(Provider first, Provider second) {
        return new ScopedPairProvider(first, second);
    }

    public static ScopedPair create(SdkContext divBindingElementContext, CheckHolder divBindingProvider) {
        return new ScopedPair(divBindingElementContext, divBindingProvider);
    }

    @Override // javax.inject.Provider
    public ScopedPair get() {
        return create((SdkContext) first.get(), (CheckHolder) second.get());
    }
}
