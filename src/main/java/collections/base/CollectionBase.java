package collections.base;

import java.util.AbstractCollection;
import java.util.Collection;

import markers.CollectionMarker;

public abstract class CollectionBase<E> extends AbstractCollection<E> implements Collection<E>, CollectionMarker {
    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();
}
