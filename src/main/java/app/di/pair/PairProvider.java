package app.di.pair;

import app.di.check.CheckHolder;
import app.di.sdk.SdkContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairProvider implements Factory {
    public final Provider first;
    public final Provider second;

    public PairProvider(Provider first, Provider second) {
        this.first = first;
        this.second = second;
    }

    public static PairProvider of(Provider first, Provider second) {
        return new PairProvider(first, second);
    }

    public static Pair create(SdkContext divContext, CheckHolder divBindingProvider) {
        return new Pair(divContext, divBindingProvider);
    }

    @Override // javax.inject.Provider
    public Pair get() {
        // first must yield an SdkContext and second a CheckHolder. Each get() builds a new Pair
        // from fresh provider values.
        return create((SdkContext) first.get(), (CheckHolder) second.get());
    }
}
