/*
 * Process-wide singleton that appends each recorded event to a public list.
 */
package recorder;

import model.AnalyticsEvent;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Keeps the analytics events handed to it. */
public class Recorder {
    private static Recorder instance;
    public final Context context;
    public final List<AnalyticsEvent> events = new ArrayList<>();

    private Recorder(Context context) {
        this.context = context;
    }

    /**
     * Keeps the first caller's context; later calls get the same instance, and their context is
     * ignored.
     */
    public static synchronized Recorder getInstance(Context context) {
        if (instance == null) {
            instance = new Recorder(context);
        }
        return instance;
    }

    /**
     * Appends under the instance lock; the same event recorded twice appears twice.
     */
    public synchronized void record(AnalyticsEvent event) {
        events.add(event);
    }
}
