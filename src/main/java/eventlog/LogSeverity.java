package eventlog;

/** Severity of an analytics event; only FATAL events are recorded. */
public enum LogSeverity {
    FATAL
}
