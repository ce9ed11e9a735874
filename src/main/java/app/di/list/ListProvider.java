package app.di.list;

import java.util.List;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListProvider implements Factory {
    public final Provider source;

    public ListProvider(Provider source) {
        this.source = source;
    }

    public static ListProvider of(Provider source) {
        return new ListProvider(source);
    }

    public static ListValue create(List list) {
        return new ListValue(list);
    }

    @Override // javax.inject.Provider
    public ListValue get() {
        // The source must yield a List, and each get() wraps a fresh value in a new ListValue.
        return create((List) source.get());
    }
}
