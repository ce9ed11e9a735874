package eventlog;

/** Kind of an analytics event; its name is the event's type string. */
public enum EventType {
    LOG,
    EXCEPTION
}
