/*
 * Thin wrappers over android.util.Log forward a tagged message at debug, warn or error level only
 * while the volatile loggingEnabled flag is true. The flag defaults to false, so nothing is logged
 * until it is set.
 */
package app.logging;

import android.util.Log;

public abstract class Logger2 {
    public static volatile boolean loggingEnabled;

    public static void debug(String tag, String message) {
        if (isLoggingEnabled()) {
            Log.d(tag, message);
        }
    }

    public static void error(String tag, String message) {
        if (isLoggingEnabled()) {
            Log.e(tag, message);
        }
    }

    public static void errorWithThrowable(String tag, String message, Throwable throwable) {
        if (isLoggingEnabled()) {
            Log.e(tag, message, throwable);
        }
    }

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public static void warn(String tag, String message) {
        if (isLoggingEnabled()) {
            Log.w(tag, message);
        }
    }
}
