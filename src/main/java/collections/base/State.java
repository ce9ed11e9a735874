package collections.base;

/**
 * State of a BufferedIterator.
 */
public enum State {
    NotReady,
    Ready,
    Done,
    Failed
}
