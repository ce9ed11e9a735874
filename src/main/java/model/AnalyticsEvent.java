/*
 * Builder-style event: the constructor fixes context, level and type, while withException and
 * withLabel set the mutable fields and return this. build() returns the same object, so a later
 * with-call still changes an event that was already built.
 */
package model;

import eventlog.LogSeverity;

import android.content.Context;

/** An analytics event: its severity, type, label and the exception behind it. */
public class AnalyticsEvent {
    public final Context context;
    public final LogSeverity level;
    public final String type;
    public Exception exception;
    public String label;

    public AnalyticsEvent(Context context, LogSeverity level, String type) {
        this.context = context;
        this.level = level;
        this.type = type;
    }

    public AnalyticsEvent withException(Exception exception) {
        this.exception = exception;
        return this;
    }

    public AnalyticsEvent withLabel(String label) {
        this.label = label;
        return this;
    }

    public AnalyticsEvent build() {
        return this;
    }

    public LogSeverity getLevel() {
        return level;
    }
}
