/*
 * Abstract mutable collection whose final size() delegates to computeSize. Subclasses supply the
 * count through that single method, and AbstractCollection derives the other operations from
 * iterator().
 */
package collections.base;

import java.util.AbstractCollection;
import java.util.Collection;

import kotlin.jvm.internal.markers.KMutableCollection;

public abstract class CollectionBase<E> extends AbstractCollection<E> implements Collection<E>, KMutableCollection {
    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();
}
