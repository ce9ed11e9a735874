/*
 * Keeps process-wide analytics settings in static fields and decides which logged events reach the
 * Recorder. initialize stores the context, log key, log URL and a one-time sampling decision, and
 * resets the user agent, custom properties and app ID. logEventWithError always writes the event
 * to AdLog. Only when a context is set and this process was sampled does it build an
 * AnalyticsEvent and pass it to sendIfFatal, which forwards FATAL events alone. Every caller
 * shares this state, so initialize must run before events can be recorded.
 */
package analytics;

import aps.ads.AdLog;

import model.AnalyticsEvent;
import eventlog.EventType;
import eventlog.LogSeverity;

import recorder.Recorder;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public abstract class Analytics {

    static final String TAG = "APSAnalytics";

    public static String logKey;
    public static String logUrl;

    public static String sdkVersion = "1.0";

    public static Context context;

    public static String appId;

    public static String getAppId() {
        return appId;
    }

    public static String userAgent;

    public static String getUserAgent() {
        return userAgent;
    }

    /**
     * Set by setSamplingRate. It stays false until that runs, so events are dropped before
     * initialize.
     */
    public static boolean sampled;

    public static Map customProperties;

    public static String getLogKey() {
        return logKey;
    }

    /**
     * Checks if the analytics are enabled
     *
     * @return true if enabled, false otherwise
     */
    public static boolean isEnabled() {
        // Both conditions are needed. Context is set only by initialize, and sampled is the
        // per-process sampling result.
        return Analytics.context != null && Analytics.sampled;
    }

    /**
     * Blank means null or whitespace only. For example, "  " yields the default, while " x " is
     * returned as is, without trimming.
     */
    public static String valueOrDefault(final String value, final String defaultValue) {
        if (value == null || value.trim().isEmpty()) {
            return defaultValue;
        }

        return value;
    }

    public static String getSdkVersion() {
        return sdkVersion;
    }

    public static String getLogUrl() {
        return logUrl;
    }

    public static void init(final Context context) {
        initialize(context, 1, "YOUR_LOG_KEY");
    }

    public static void initialize(final Context context, final int samplingRate, final String logKey) {
        Analytics.context = context;
        setLogKey(logKey);
        setSamplingRate(samplingRate);
        setLogUrl("https://prod.cm.publishers.advertising.a2z.com/logrecord/putlog");

        // These resets run on every initialize, so a user agent, custom properties or app ID set
        // earlier are cleared by a re-initialization.
        userAgent = "";
        customProperties = new HashMap();
        appId = null;
    }

    public static void logEvent(final LogSeverity logLevel, final EventType eventType,
                                final String event) {
        logEventWithError(logLevel, eventType, event, null);
    }

    public static void logEventWithError(final LogSeverity logLevel, final EventType eventType,
                                         final String event, final Exception reason) {
        try {

            // This local log happens before the enabled check, so it runs even when analytics is
            // off or unsampled.
            AdLog.logErrorWithTag(TAG, event + reason);

            if (!isEnabled()) {
                Log.d(TAG, "Analytics not initialized, and ignoring the event");
                return;
            }

            // Non-fatal events are still built here, but sendIfFatal then drops them.
            sendIfFatal(new AnalyticsEvent(context, logLevel, eventType.name())
                    .withException(reason)
                    .withLabel(event)
                    .build());

        } catch (final RuntimeException ex) {
            // Any runtime failure while logging or building is swallowed, so a logging call never
            // throws to its caller.
            Log.e(TAG, "Error in processing the event: ", ex);
        }
    }

    public static void sendEvent(final AnalyticsEvent event) {
        // Uses the static context set by initialize.
        Recorder.getInstance(context).record(event);
    }

    public static void setLogKey(final String logKey) {
        Analytics.logKey = valueOrDefault(logKey, "YOUR_LOG_KEY");
    }

    /**
     * Sends the Analytics event only if it is fatal.
     *
     * @param event composed {@link AnalyticsEvent} to send.
     */
    public static void sendIfFatal(final AnalyticsEvent event) {
        if (event.getLevel() == LogSeverity.FATAL) {
            sendEvent(event);
        }
    }

    public static void setLogUrl(final String logUrl) {
        Analytics.logUrl = valueOrDefault(logUrl,
                "https://prod.cm.publishers.advertising.a2z.com/logrecord/putlog");
    }

    public static void setSdkVersion(final String sdkVersion) {
        // Blank input is ignored and the previous version kept. Other input is stored trimmed.
        if (sdkVersion != null && !sdkVersion.trim().isEmpty()) {
            Analytics.sdkVersion = sdkVersion.trim();
        }
    }

    public static void setSamplingRate(int rate) {
        // An out-of-range rate such as 150 or -5 falls back to 1, i.e. a 1% chance.
        if (rate < 0 || rate > 100) {
            Log.e(TAG, "Invalid sampling rate - setting the default one");
            rate = 1;
        }

        try {
            // The draw is uniform over 1..100. With rate 25, draws 1 to 25 sample the process (25%
            // chance), rate 0 never samples, and rate 100 always does. If this throws, sampled
            // keeps its previous value.
            sampled = new Random().nextInt(100) + 1 <= rate;
        } catch (final RuntimeException e) {
            Log.e(TAG, "Unable to set the sampling rate", e);
        }
    }

}
