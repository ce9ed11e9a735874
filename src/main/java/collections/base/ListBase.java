package collections.base;

import java.util.AbstractList;
import java.util.List;

import markers.ListMarker;

public abstract class ListBase<E> extends AbstractList<E>
        implements List<E>, ListMarker {

    @Override
    public final E remove(int i) {
        return elementAt(i);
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

    public abstract E elementAt(int i);
}
