package div.environment;

import div.parser.ParsingErrorLogger;

import expression.NativeIdComparator;
import expression.PromotionComparator;
import expression.SplashIdComparator;

import parsing.DefaultParsingEnvironment;

public abstract class ParsingEnvironments {
    public static final DefaultParsingEnvironment create(ParsingErrorLogger parsingErrorLogger) {
        return createWithLogger(parsingErrorLogger);
    }

    public static final DefaultParsingEnvironment createWithLogger(ParsingErrorLogger errorLogger) {
        return new DefaultParsingEnvironment(errorLogger, new NativeIdComparator(new PromotionComparator(), SplashIdComparator.Companion.create()));
    }
}
