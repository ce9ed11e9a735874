package listener;

import android.content.ComponentName;
import android.os.IBinder;

/**
 * Hears the Ignite service connection events that the service-state decorators relay.
 */
public interface SessionListener {

    void onIgniteServiceConnected(ComponentName name, IBinder binder);

    void onIgniteServiceConnectionFailed(String errorDescription);

    void onIgniteServiceAuthenticationFailed(String errorDescription);

    void onIgniteServiceAuthenticated(String description);
}
