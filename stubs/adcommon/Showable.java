// Stand-in for the ad-adapter host's showable-ad contract (outside code, no jar).
package adcommon;

import android.app.Activity;

public interface Showable {
    void show(Activity activity);
}
