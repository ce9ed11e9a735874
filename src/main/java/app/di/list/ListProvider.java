/*
 * Wraps the list produced by a ValueSupplier in a new ListValue on each get() call.
 */
package app.di.list;

import java.util.List;

import di.internal.Factory;

import util.supplier.ValueSupplier;

public final class ListProvider implements Factory {
    public final ValueSupplier source;

    public ListProvider(ValueSupplier source) {
        this.source = source;
    }

    public static ListProvider of(ValueSupplier source) {
        return new ListProvider(source);
    }

    public static ListValue create(List list) {
        return new ListValue(list);
    }

    @Override
    public ListValue get() {
        // A null from the source passes the raw List cast and reaches ListValue as null. A
        // non-List value throws ClassCastException here.
        return create((List) source.get());
    }
}
