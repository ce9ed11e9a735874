/*
 * Same shape as Pair: an SdkContext and a CheckHolder fixed at construction. The two classes share
 * no type besides Object, so neither can stand in for the other.
 */
package app.di.pair;

import app.di.check.CheckHolder;
import app.di.sdk.SdkContext;

public final class ScopedPair {
    public final SdkContext context;
    public final CheckHolder divBindingProvider;

    public ScopedPair(SdkContext context, CheckHolder divBindingProvider) {
        this.context = context;
        this.divBindingProvider = divBindingProvider;
    }
}
