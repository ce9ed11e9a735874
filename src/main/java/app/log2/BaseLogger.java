/*
 * Holds the non-null minimum level that loggers share, and declares the level test and output
 * method that subclasses supply.
 */
package app.log2;

import com.smaato.sdk.core.log.LogLevel;
import java.util.Objects;

public abstract class BaseLogger {
    public final LogLevel level;

    public BaseLogger(LogLevel logLevel) {
        Objects.requireNonNull(logLevel);
        this.level = logLevel;
    }

    public final LogLevel getLevel() {
        return this.level;
    }

    public abstract boolean isLoggable(LogLevel logLevel);

    public abstract void printLog(LogLevel logLevel, String tag, String message);
}
