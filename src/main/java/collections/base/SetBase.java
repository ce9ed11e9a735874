package collections.base;

import java.util.AbstractSet;
import java.util.Set;

import markers.CollectionMarker;

public abstract class SetBase extends AbstractSet implements Set, CollectionMarker {
    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();
}
