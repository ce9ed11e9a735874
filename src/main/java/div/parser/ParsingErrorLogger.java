/*
 * Sink for exceptions raised while parsing, with two ready-made loggers: one writes to the app log
 * when logging is enabled, the other reports a failed assertion when assertions are enabled;
 * otherwise both do nothing.
 */
package div.parser;

import app.logging.Assertions;
import app.logging.Logger2;

public interface ParsingErrorLogger {
    
    ParsingErrorLogger DIV_LOGGER = e -> logToDivLog(e);
    
    ParsingErrorLogger SYSTEM_LOGGER = e -> logToSystemLog(e);

    static void logToDivLog(Exception exception) {
        if (Logger2.isLoggingEnabled()) {
            Logger2.errorWithThrowable("ParsingErrorLogger", "An error occurred during parsing process", exception);
        }
    }

    static void logToSystemLog(Exception exception) {
        if (Assertions.isEnabled()) {
            Assertions.failWithCause(exception.getMessage(), exception);
        }
    }

    void logError(Exception e);

    /**
     * The default drops the message and passes only the exception to logError.
     */
    default void logErrorWithMessage(Exception exception, String message) {
        logError(exception);
    }
}
