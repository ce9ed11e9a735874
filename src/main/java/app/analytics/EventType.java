package app.analytics;

/**
 * Types of reported analytics events.
 */
public enum EventType {
    RAW_ONE_DT_ERROR,
    ENCRYPTION_EXCEPTION
}
