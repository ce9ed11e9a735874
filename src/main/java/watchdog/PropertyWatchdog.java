package watchdog;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import app.ignite.bridge.ConnectionConfig;
import app.ignite.bridge.DtSession;
import app.listener.Marker;
import app.log.Logger2;

import com.digitalturbine.ignite.authenticator.receiver.a;

public class PropertyWatchdog implements Marker
{

    public ConnectionConfig config;
    public DtSession session;
    /* 上下文 */
    public Context context;
    /* 监听property改变广播接收者 */
    public a receiver;


    public PropertyWatchdog(Context context, ConnectionConfig config, DtSession session) {
        // Keeps only the application context, so no activity is held. A null context throws here.
        this.context = context.getApplicationContext();
        this.receiver = new a(this);
        this.config = config;
        this.session = session;
    }

    public void startWatching()
    {
        Logger2.debug("%s : start", "OneDTPropertyWatchdog");
        if(context != null)
        {
            // The registered flag stops repeated start calls from registering the same receiver
            // twice.
            if (receiver != null && !receiver.registered) {
                IntentFilter filter = new IntentFilter("com.dt.ignite.service.action.PROPERTY_CHANGED");

                // The registerReceiver overload that takes a flags argument exists only from API
                // 33, so older levels use the two-argument form. It is exported: the Ignite service
                // sends from its own package.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
                } else {
                    context.registerReceiver(receiver, filter);
                }

                // The flag is set only after registration has returned without throwing.
                receiver.registered = true;
            }
        }
    }
}
