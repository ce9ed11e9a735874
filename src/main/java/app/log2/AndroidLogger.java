/*
 * Writes log messages to Android's logcat, with a minimum level held by the base class. printLog
 * splits each message at line breaks, then splits each line into pieces of at most 4000
 * characters. Every piece is written with the Android priority mapped from the message's level,
 * and an empty message writes nothing.
 */
package app.log2;

import android.util.Log;

import com.smaato.sdk.core.log.LogLevel;
import java.util.Objects;

public class AndroidLogger extends BaseLogger {

    public AndroidLogger(LogLevel logLevel) {
        super(logLevel);
    }

    @Override
    public boolean isLoggable(LogLevel logLevel) {
        Objects.requireNonNull(logLevel);
        // Enum order decides: a level passes when it is declared at or after the configured one,
        // so the configured level itself passes.
        return logLevel.ordinal() >= this.getLevel().ordinal();
    }

    @Override
    public void printLog(LogLevel logLevel, String tag, String message) {
        Objects.requireNonNull(logLevel);
        Objects.requireNonNull(tag);
        Objects.requireNonNull(message);
        final String finalTag = this.checkTag(tag);
        final int length = message.length();
        int i = 0;
        while (i < length) {
            int newline = message.indexOf('\n', i);
            if (newline == -1) {
                newline = length;
            }
            // Print each line in chunks of at most 4000 characters.
            while (true) {
                final int nextNewLine = Math.min(newline, i + 4000);
                final String multiLineResultMessageSegment = message.substring(i, nextNewLine);
                android.util.Log.println(this.toAndroidPriority(logLevel), finalTag, multiLineResultMessageSegment);
                // For a 9000-character line, the pieces cover 0–4000, 4000–8000 and 8000–9000;
                // only the last one reaches the line end, so only then does i move past the break.
                if (nextNewLine >= newline) {
                    /* line finished; skip the line break */
                    i = nextNewLine + 1;
                    break;
                }
                /* next chunk of the same line */
                i = nextNewLine;
            }
        }
    }

    public final int toAndroidPriority(LogLevel level) {
        switch (level) {
            case DEBUG:
                return Log.DEBUG;
            case INFO:
                return Log.INFO;
            case WARNING:
                return Log.WARN;
            case ERROR:
                return Log.ERROR;
            // A level without a case here throws instead of getting a default priority.
            default:
                throw new IllegalArgumentException("Unknown level: " + level);
        }
    }

    public final String checkTag(String tag) {
        Objects.requireNonNull(tag);
        return tag;
    }
}
