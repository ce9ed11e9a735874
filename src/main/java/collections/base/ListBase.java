package collections.base;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;

public abstract class ListBase<E> extends AbstractList<E>
        implements List<E>, KMutableList {

    @Override
    public final E remove(int i) {
        return removeAt(i);
    }

    /**
     * Final: size always comes from computeSize, and AbstractList methods that rely on size use it
     * too.
     */
    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();

    /** Removes the element at i and returns it; remove(int) and the iterator's remove call it. */
    public abstract E removeAt(int i);
}
