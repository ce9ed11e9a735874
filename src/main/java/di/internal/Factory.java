/*
 * A ValueSupplier under another name; it adds no members of its own.
 */
package di.internal;

import util.supplier.ValueSupplier;

public interface Factory extends ValueSupplier {}
