package parsing;

import div.parser.ParsingEnvironment;
import div.parser.ParsingErrorLogger;

import expression.NativeIdComparator;
import expression.SplashIdComparator;

public class DefaultParsingEnvironment implements ParsingEnvironment {
    private final ParsingErrorLogger errorLogger;
    private final NativeIdComparator expressionResolver;

    public DefaultParsingEnvironment(ParsingErrorLogger errorLogger, NativeIdComparator expressionResolver) {
        this.errorLogger = errorLogger;
        this.expressionResolver = expressionResolver;
    }

    @Override
    public ParsingErrorLogger getErrorLogger() {
        return errorLogger;
    }

    @Override
    public SplashIdComparator getExpressionResolver() {
        return expressionResolver;
    }
}
