package app.di.provider;

import app.di.result.RawResult;
import app.di.result.Result;

import dagger.internal.Factory;
import di.internal.Preconditions;

import javax.inject.Provider;

public final class ResultProvider implements Factory {
    public final Provider provider;

    public ResultProvider(Provider provider) {
        this.provider = provider;
    }

    public static ResultProvider of(Provider provider) {
        return new ResultProvider(provider);
    }

    public static Result resolve(RawResult raw) {
        // The factory result goes through checkNotNullFromProvides before the cast, so get() hands
        // out only what that check lets through.
        return (Result) Preconditions.checkNotNullFromProvides(ResultModule.factory.create(raw));
    }

    @Override // javax.inject.Provider
    public Result get() {
        // A new RawResult is taken from the provider on every call, and nothing is cached here.
        return resolve((RawResult) provider.get());
    }
}
