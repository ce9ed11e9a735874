package app.analytics;

import app.log.Logger2;

/**
 * Reports errors and events through the Logger2 front.
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void reportError(EventType type, ErrorCode code) {
        Logger2.warn("%s: %s", type, code);
    }

    /** keyValues alternate keys and values. */
    public static void reportEvent(EventType type, Object... keyValues) {
        Logger2.info("%s: %s", type, keyValues);
    }
}
