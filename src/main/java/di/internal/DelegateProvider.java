/*
 * A factory whose target is attached after construction, so it can be handed out before the
 * supplier it forwards to exists; setDelegate must run before get.
 */
package di.internal;

import util.supplier.ValueSupplier;

public final class DelegateProvider implements Factory {
    public ValueSupplier delegate;

    /**
     * A null newDelegate throws NullPointerException, a target that is not a DelegateProvider
     * throws ClassCastException, and a second call throws IllegalStateException.
     */
    public static void setDelegate(ValueSupplier target, ValueSupplier newDelegate) {
        Preconditions.checkNotNull(newDelegate);
        DelegateProvider delegateProvider = (DelegateProvider) target;
        if (delegateProvider.delegate == null) {
            delegateProvider.delegate = newDelegate;
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public Object get() {
        ValueSupplier current = this.delegate;
        if (current != null) {
            return current.get();
        }
        throw new IllegalStateException();
    }
}
