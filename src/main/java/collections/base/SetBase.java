/*
 * Raw-typed mutable set whose final size() delegates to computeSize, so subclasses supply the
 * count and an iterator.
 */
package collections.base;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;

public abstract class SetBase extends AbstractSet implements Set, KMutableSet {
    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();
}
