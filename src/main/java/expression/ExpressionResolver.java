package expression;

/**
 * Expression resolver of a parsing environment; Companion.create() gives a default one.
 */
public class ExpressionResolver {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public ExpressionResolver create() {
            return new ExpressionResolver();
        }
    }
}
