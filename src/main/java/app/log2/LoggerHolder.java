/*
 * Keeps one process-wide Logger, built lazily with double-checked locking on the class: a
 * composite that holds an Android logger at the chosen level. Calling initialize before getLogger
 * sets that level; otherwise the first getLogger logs an error and falls back to WARNING.
 */
package app.log2;

import android.util.Log;

import com.smaato.sdk.core.log.LogLevel;
import com.smaato.sdk.core.log.Logger;
import java.util.Objects;

public abstract class LoggerHolder {
    public static final LogLevel defaultLevel = LogLevel.WARNING;
    public static volatile Logger logger = null;

    public static Logger getLogger() {
        if (logger == null) {
            synchronized (LoggerHolder.class) {
                if (logger == null) {
                    Log.e(LoggerHolder.class.getName(), "Logger was not initialized! Going to initialize with a default console log level");
                    initialize(defaultLevel);
                }
            }
        }
        return logger;
    }

    public static void initialize(LogLevel logLevel) {
        Objects.requireNonNull(logLevel);
        // Once a logger exists, later calls are ignored, even with a different level.
        if (logger == null) {
            synchronized (LoggerHolder.class) {
                if (logger == null) {
                    final CompositeLogger compositeLogger = new CompositeLogger(CompositeLogger.BuildType.RELEASE);
                    compositeLogger.addLogger(new AndroidLogger(logLevel));
                    LoggerHolder.logger = compositeLogger;
                }
            }
        }
    }
}
