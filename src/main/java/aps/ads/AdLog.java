package aps.ads;

import types.LogLevel;

import android.util.Log;

/**
 * The general purpose Logging handler class
 *
 */
public abstract class AdLog {

    /**
     * The default log tag.
     */
    public static String tag = "APSAndroidShared";

    /**
     * Whether logging is enabled on this device.
     */
    public static boolean enabled;

    /**
     * The current log level.
     */
    public static LogLevel level;

    /**
     * Initialize the static members.
     */
    static {
        // Logging stays off until initLoggable confirms it; the starting level is Warn.
        enabled = false;
        level = LogLevel.Warn; // Default level of logging is Warn
        initLoggable();
    }

    /**
     * Log debug messages. The default tag is used.
     *
     * @param message the message
     */
    public static void debug(final String message) {
        logDebug(tag, message);
    }

    /**
     * Log debug messages.
     *
     * @param logTag the log tag
     * @param message the message
     */
    public static void logDebug(final String logTag, final String message) {
        if (isLoggable(LogLevel.Debug)) {
            Log.d(logTag, message);
        }
    }

    /**
     * Log error messages. The default tag is used.
     *
     * @param message the message
     */
    public static void logError(final String message) {
        logErrorWithTag(tag, message);
    }

    /**
     * Log error messages.
     *
     * @param logTag the log tag
     * @param message the message
     */
    public static void logErrorWithTag(final String logTag, final String message) {
        // Errors ignore the enabled flag and are suppressed only when the level is Off.
        if (level.getValue() != LogLevel.Off.getValue()) {
            Log.e(logTag, message);
        }
    }

    /**
     * Is loggable.
     *
     * @param preLogLevel the level to test against the current level
     * @return true, if successful
     */
    public static boolean isLoggable(final LogLevel preLogLevel) {
        // A message passes only when logging is enabled, the level is not Off, and the current
        // level's value does not exceed the message level's value.
        return enabled && level.getValue() <= preLogLevel.getValue() && level != LogLevel.Off;
    }

    /**
     * Initializes whether logging is enabled.
     *
     */
    public static void initLoggable() {
        try {
            // Any failure, including the Android logging classes being unavailable, leaves logging
            // disabled.
            enabled = Log.isLoggable("test", Log.ASSERT);
        } catch (final Throwable e) {
            enabled = false;
        }
    }

    /**
     * Sets the level.
     *
     * @param level the new level
     */
    public static void setLevel(final LogLevel level) {
        // Must not be null: every logging call reads level.
        AdLog.level = level;
    }

}
