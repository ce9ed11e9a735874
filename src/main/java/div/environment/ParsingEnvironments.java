/*
 * Builds the default parsing environment from a given error logger, pairing it with a composite
 * expression resolver made of a new ExpressionResolverPart and the resolver returned by
 * ExpressionResolver.Companion.create.
 */
package div.environment;

import div.parser.ParsingErrorLogger;

import expression.CompositeExpressionResolver;
import expression.ExpressionResolverPart;
import expression.ExpressionResolver;

import parsing.DefaultParsingEnvironment;

public abstract class ParsingEnvironments {
    /**
     * Same as createWithLogger; both build a new environment on every call.
     */
    public static final DefaultParsingEnvironment create(ParsingErrorLogger parsingErrorLogger) {
        return createWithLogger(parsingErrorLogger);
    }

    public static final DefaultParsingEnvironment createWithLogger(ParsingErrorLogger errorLogger) {
        return new DefaultParsingEnvironment(errorLogger, new CompositeExpressionResolver(new ExpressionResolverPart(), ExpressionResolver.Companion.create()));
    }
}
