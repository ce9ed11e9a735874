/*
 * Holds a fixed default timeout, exposed through a static getter returning 60.
 */
package app.config;

/**
 * Default timeout value.
 */
public final class TimeoutDefaults {

    public static final int getTimeout() {
        return 60;
    }

    public static final TimeoutDefaults INSTANCE = new TimeoutDefaults();

}
