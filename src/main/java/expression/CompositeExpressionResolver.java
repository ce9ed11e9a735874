package expression;

/**
 * An expression resolver made of a fresh part and a default resolver.
 */
public class CompositeExpressionResolver extends ExpressionResolver {
    public final ExpressionResolverPart part;
    public final ExpressionResolver base;

    public CompositeExpressionResolver(ExpressionResolverPart part, ExpressionResolver base) {
        this.part = part;
        this.base = base;
    }
}
