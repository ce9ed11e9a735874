/*
 * Implements ParsingEnvironment by returning the logger and resolver given to its constructor, the
 * same objects on every call.
 */
package parsing;

import div.parser.ParsingEnvironment;
import div.parser.ParsingErrorLogger;

import expression.CompositeExpressionResolver;
import expression.ExpressionResolver;

public class DefaultParsingEnvironment implements ParsingEnvironment {
    private final ParsingErrorLogger errorLogger;
    private final CompositeExpressionResolver expressionResolver;

    public DefaultParsingEnvironment(ParsingErrorLogger errorLogger, CompositeExpressionResolver expressionResolver) {
        this.errorLogger = errorLogger;
        this.expressionResolver = expressionResolver;
    }

    @Override
    public ParsingErrorLogger getErrorLogger() {
        return errorLogger;
    }

    /**
     * The field's type is CompositeExpressionResolver, but it is returned as its superclass, so
     * callers through the interface see only ExpressionResolver.
     */
    @Override
    public ExpressionResolver getExpressionResolver() {
        return expressionResolver;
    }
}
