package runtime.support;

public abstract class PairFactory {
    /**
     * Arguments pass to PairValue in the same order; a new pair on every call.
     */
    public static final PairValue pair(Object object, Object second) {
        return new PairValue(object, second);
    }
}
