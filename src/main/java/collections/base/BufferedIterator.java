/*
 * Read-only iterator skeleton that produces elements lazily. hasNext asks the subclass's
 * computeNext for one element, and computeNext must call either setNext to buffer a value or
 * setDone to end iteration. next then hands out the buffered value. The state field carries this
 * protocol between the calls.
 */
package collections.base;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class BufferedIterator implements Iterator, KMappedMarker {
    public State state = State.NotReady;
    public Object nextValue;

    @Override
    public boolean hasNext() {
        // Failed persists when an earlier computeNext threw or returned without calling setNext or
        // setDone, so the iterator refuses further use.
        if (state == State.Failed) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        switch (state) {
            case Ready:
                return true;
            case Done:
                return false;
            default:
                return tryToComputeNext();
        }
    }

    @Override
    public Object next() {
        if (hasNext()) {
            // Going back to NotReady makes the following hasNext compute a fresh element instead
            // of returning this one again.
            state = State.NotReady;
            return nextValue;
        } else {
            throw new NoSuchElementException();
        }
    }

    public final boolean tryToComputeNext() {
        // Marking Failed first means a computeNext that neither sets a value nor ends leaves the
        // iterator Failed, and this returns false.
        state = State.Failed;
        computeNext();
        return state == State.Ready;
    }

    public final void setNext(Object value) {
        this.nextValue = value;
        state = State.Ready;
    }

    public final void setDone() {
        state = State.Done;
    }

    public abstract void computeNext();

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
