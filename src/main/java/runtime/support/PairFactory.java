package runtime.support;

import kotlin.Pair;

public abstract class PairFactory {
    /**
     * Arguments pass to Pair in the same order; a new pair on every call.
     */
    public static final Pair pair(Object first, Object second) {
        return new Pair(first, second);
    }
}
