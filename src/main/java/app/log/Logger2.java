/*
 * Sends static logging calls to one delegate held by a shared instance. Until setDelegate supplies
 * a non-null delegate, every message is dropped.
 */
package app.log;

public class Logger2 {

    public static final Logger2 instance = new Logger2();

    public LogDelegate delegate;

    /**
     * Takes effect for every caller, since all calls go through the single instance.
     */
    public static void setDelegate(LogDelegate delegate) {
        instance.delegate = delegate;
    }

    public static void debug(String format, Object... args) {
        if (instance.delegate != null) {
            instance.delegate.d(format, args);
        }
    }

    public static void info(String format, Object... args) {
        if (instance.delegate != null) {
            instance.delegate.i(format, args);
        }
    }

    public static void warn(String format, Object... args) {
        if (instance.delegate != null) {
            instance.delegate.w(format, args);
        }
    }
}
