// Stand-in for the ThinkingData SDK's TDConfig: app id (its name), server URL, time zone and mode.
package cn.thinkingdata.analytics;

import android.content.Context;
import java.util.TimeZone;

public class TDConfig {
    /**
     * Only NORMAL is defined here; the SDK's ModeEnum also has DEBUG and DEBUG_ONLY.
     */
    public enum ModeEnum { NORMAL }

    public final Context context;
    public final String appId;
    public final String serverUrl;
    public TimeZone defaultTimeZone = TimeZone.getDefault();
    public ModeEnum mode;

    TDConfig(Context context, String appId, String serverUrl) {
        this.context = context;
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static TDConfig getInstance(Context context, String appId, String serverUrl) {
        return new TDConfig(context, appId, serverUrl);
    }

    public String getName() {
        return appId;
    }

    public void setDefaultTimeZone(TimeZone timeZone) {
        this.defaultTimeZone = timeZone;
    }

    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }
}
