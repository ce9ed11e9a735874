/*
 * Assembles a CheckHolder from six separately supplied dependencies. The instance keeps six
 * ValueSupplier sources; get() pulls one value from each, casts it to the type create expects, and
 * passes the six to create, which calls the CheckHolder constructor in the same argument order.
 * The static create can also be called directly when the six values are already at hand, which
 * skips the sources.
 */
package app.di.check;

import app.di.holder.Holder;
import app.di.sdk.SdkContext;

import app.di.pair.Checker;
import app.di.pair.TypeHintReferenceProvider;
import app.di.types.Fallback;
import app.di.types.VariableController;

import di.internal.Factory;

import util.supplier.ValueSupplier;

public final class CompositeProvider implements Factory {
    /**
     * The fields are public and final, and get() reads each one on every call, so a CheckHolder
     * reflects whatever each source yields at that moment.
     */
    public final ValueSupplier divCheckerSource;
    public final ValueSupplier divTypeHintReferenceProviderSource;
    public final ValueSupplier divVariableControllerSource;
    public final ValueSupplier divParsingHistogramProxySource;
    public final ValueSupplier fallbackSource;
    public final ValueSupplier divStateManagerSource;

    public CompositeProvider(ValueSupplier divCheckerSource,
                             ValueSupplier divTypeHintReferenceProviderSource,
                             ValueSupplier divVariableControllerSource,
                             ValueSupplier divParsingHistogramProxySource,
                             ValueSupplier fallbackSource,
                             ValueSupplier divStateManagerSource) {
        this.divCheckerSource = divCheckerSource;
        this.divTypeHintReferenceProviderSource = divTypeHintReferenceProviderSource;
        this.divVariableControllerSource = divVariableControllerSource;
        this.divParsingHistogramProxySource = divParsingHistogramProxySource;
        this.fallbackSource = fallbackSource;
        this.divStateManagerSource = divStateManagerSource;
    }

    /**
     * Works the same as the constructor. The six sources must be given in the same order: they all
     * share the type ValueSupplier, so a swap compiles and only fails at the casts in get().
     */
    public static CompositeProvider of(ValueSupplier divCheckerSource,
                                        ValueSupplier divTypeHintReferenceProviderSource,
                                        ValueSupplier divVariableControllerSource,
                                        ValueSupplier divParsingHistogramProxySource,
                                        ValueSupplier fallbackSource,
                                        ValueSupplier divStateManagerSource) {
        return new CompositeProvider(divCheckerSource, divTypeHintReferenceProviderSource, divVariableControllerSource, divParsingHistogramProxySource, fallbackSource, divStateManagerSource);
    }

    /**
     * The argument order matches the CheckHolder constructor one to one. A new CheckHolder is
     * built on every call and nothing is cached here.
     */
    public static CheckHolder create(Checker divChecker, TypeHintReferenceProvider divTypeHintReferenceProvider, VariableController divVariableController, SdkContext divParsingHistogramProxy, Fallback fallback, Holder divStateManager) {
        return new CheckHolder(divChecker, divTypeHintReferenceProvider, divVariableController, divParsingHistogramProxy, fallback, divStateManager);
    }

    /**
     * Java evaluates the arguments left to right, so the sources are read from divCheckerSource to
     * divStateManagerSource. If one throws or fails its cast, the sources after it are not read.
     */
    @Override
    public CheckHolder get() {
        // An untyped ValueSupplier lets any object through until these casts. A source wired to the
        // wrong type throws ClassCastException here, at get() time, not at compile time.
        return create((Checker) divCheckerSource.get(), (TypeHintReferenceProvider) divTypeHintReferenceProviderSource.get(), (VariableController) divVariableControllerSource.get(), (SdkContext) divParsingHistogramProxySource.get(), (Fallback) fallbackSource.get(), (Holder) divStateManagerSource.get());
    }
}
