// Stand-in for the Adjust attribution SDK's Adjust statics: keeps the config, revenues, events and
// resume/pause counts; the attribution is whatever a test sets (none by default).
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public class Adjust {
    public static AdjustConfig config;
    public static AdjustAttribution attribution;
    public static int resumes;
    public static int pauses;
    public static final List<AdjustAdRevenue> adRevenues = new ArrayList<>();
    public static final List<AdjustEvent> events = new ArrayList<>();

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
        resumes++;
    }

    public static void onPause() {
        pauses++;
    }

    public static AdjustAttribution getAttribution() {
        return attribution;
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        adRevenues.add(adRevenue);
    }

    public static void trackEvent(AdjustEvent event) {
        events.add(event);
    }
}
