/*
 * Turns a RawResult from a ValueSupplier into a Result through ResultModule.factory.create.
 */
package app.di.provider;

import app.di.result.RawResult;
import app.di.result.Result;

import di.internal.Factory;
import di.internal.Preconditions;

import util.supplier.ValueSupplier;

public final class ResultProvider implements Factory {
    public final ValueSupplier provider;

    public ResultProvider(ValueSupplier provider) {
        this.provider = provider;
    }

    public static ResultProvider of(ValueSupplier provider) {
        return new ResultProvider(provider);
    }

    /**
     * Static so the conversion can run without a provider instance. get() is this method plus the
     * cast of the supplied value to RawResult.
     */
    public static Result resolve(RawResult raw) {
        return (Result) Preconditions.checkNotNullFromProvides(ResultModule.factory.create(raw));
    }

    @Override
    public Result get() {
        return resolve((RawResult) provider.get());
    }
}
