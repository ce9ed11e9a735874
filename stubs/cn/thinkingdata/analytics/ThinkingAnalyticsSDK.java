// Stand-in for the ThinkingData SDK's ThinkingAnalyticsSDK instance: keeps tracked events and set-once user
// properties (nothing is sent); formats times in the config's time zone.
package cn.thinkingdata.analytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.json.JSONObject;

public class ThinkingAnalyticsSDK {
    public final TDConfig config;
    public final List<Event> events = new ArrayList<>();
    public final List<JSONObject> userSetOnce = new ArrayList<>();

    public ThinkingAnalyticsSDK(TDConfig config) {
        this.config = config;
    }

    public void track(String eventName, JSONObject properties) {
        events.add(new Event(eventName, properties));
    }

    /**
     * Keeps every call, so a property set twice shows twice; the SDK's set-once keeps only the
     * first value.
     */
    public void user_setOnce(JSONObject properties) {
        userSetOnce.add(properties);
    }

    public String getTimeString(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        format.setTimeZone(config.defaultTimeZone);
        return format.format(date);
    }

    public static final class Event {
        public final String name;
        public final JSONObject properties;

        Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }
}
