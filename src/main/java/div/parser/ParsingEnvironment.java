package div.parser;

import expression.SplashIdComparator;

public interface ParsingEnvironment {
    ParsingErrorLogger getErrorLogger();

    SplashIdComparator getExpressionResolver();
}
