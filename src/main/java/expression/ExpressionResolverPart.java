package expression;

/**
 * A fresh part of an expression resolver.
 */
public class ExpressionResolverPart {
}
