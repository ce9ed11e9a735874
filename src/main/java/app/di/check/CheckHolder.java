/*
 * Bundles six collaborators fixed at construction: a Checker, a TypeHintReferenceProvider, a
 * VariableController, an SdkContext, a Fallback and a Holder. The fields are public and final, so
 * users read them directly, and the class calls none of them. Pair and ScopedPair each carry one
 * CheckHolder next to an SdkContext.
 */
package app.di.check;

import app.di.holder.Holder;
import app.di.pair.Checker;
import app.di.pair.TypeHintReferenceProvider;
import app.di.sdk.SdkContext;
import app.di.types.Fallback;
import app.di.types.VariableController;

public final class CheckHolder {
    public final Checker divChecker;
    public final TypeHintReferenceProvider divTypeHintReferenceProvider;
    public final VariableController divVariableController;
    public final SdkContext divParsingHistogramProxy;
    public final Fallback fallback;
    public final Holder divStateManager;

    /**
     * No argument is checked, so a null is stored and only shows up where that field is later
     * used.
     */
    public CheckHolder(Checker divChecker, TypeHintReferenceProvider divTypeHintReferenceProvider,
                       VariableController divVariableController, SdkContext divParsingHistogramProxy,
                       Fallback fallback, Holder divStateManager) {
        this.divChecker = divChecker;
        this.divTypeHintReferenceProvider = divTypeHintReferenceProvider;
        this.divVariableController = divVariableController;
        this.divParsingHistogramProxy = divParsingHistogramProxy;
        this.fallback = fallback;
        this.divStateManager = divStateManager;
    }
}
