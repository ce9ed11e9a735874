package div.parser;

import expression.ExpressionResolver;

/**
 * Gives parsers the error logger and expression resolver they share.
 */
public interface ParsingEnvironment {
    ParsingErrorLogger getErrorLogger();

    ExpressionResolver getExpressionResolver();
}
