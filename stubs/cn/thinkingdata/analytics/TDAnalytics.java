// Stand-in for the ThinkingData analytics SDK's TDAnalytics statics: init makes one ThinkingAnalyticsSDK per
// config name (kept in sInstances); the settings handed to it are kept for a test. Nothing is sent.
package cn.thinkingdata.analytics;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class TDAnalytics {
    public static final Map<String, ThinkingAnalyticsSDK> sInstances = new HashMap<>();
    public static int autoTrackTypes;
    public static boolean logEnabled;
    public static long calibratedTime;
    public static String loginId;
    public static int thirdPartySharingTypes;
    public static DynamicSuperPropertiesProvider dynamicSuperPropertiesProvider;

    public interface DynamicSuperPropertiesProvider {
        JSONObject getDynamicSuperProperties();
    }

    public static void init(TDConfig config) {
        sInstances.put(config.getName(), new ThinkingAnalyticsSDK(config));
    }

    public static void enableAutoTrack(int types) {
        autoTrackTypes = types;
    }

    public static void enableLog(boolean enable) {
        logEnabled = enable;
    }

    public static void calibrateTime(long timestamp) {
        calibratedTime = timestamp;
    }

    public static void login(String accountId) {
        loginId = accountId;
    }

    public static void enableThirdPartySharing(int types) {
        thirdPartySharingTypes = types;
    }

    public static void setDynamicSuperProperties(DynamicSuperPropertiesProvider provider) {
        dynamicSuperPropertiesProvider = provider;
    }
}
