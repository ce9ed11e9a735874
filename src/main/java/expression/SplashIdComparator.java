package expression;

/**
 * Expression resolver of a parsing environment; Companion.create() gives a default one.
 */
public class SplashIdComparator {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public SplashIdComparator create() {
            return new SplashIdComparator();
        }
    }
}
