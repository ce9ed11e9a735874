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

    public ConnectionConfig logger;
    public DtSession callback;
    /* 上下文 */
    public Context context;
    /* 监听property改变广播接收者 */
    public a receiver;


    public PropertyWatchdog(Context context, ConnectionConfig logger, DtSession callback) {
        // Keeps only the application context, so no activity is held. A null context throws here.
        this.context = context.getApplicationContext();
        this.receiver = new a(this);
        this.logger = logger;
        this.callback = callback;
    }

    public void startWatching()
    {
        Logger2.debug("%s : start", "OneDTPropertyWatchdog");
        if(context != null)
        {
            // The OooO0O0 flag stops repeated start calls from registering the same receiver
            // twice.
            if (receiver != null && !receiver.OooO0O0) {
                IntentFilter v1 = new IntentFilter("com.dt.ignite.service.action.PROPERTY_CHANGED");
                int api = Build.VERSION.SDK_INT;

                // The registerReceiver overload that takes a flags argument exists only from API
                // 33, so older levels use the two-argument form. It is exported: the Ignite service
                // sends from its own package.
                if (api >= 33) {
                    context.registerReceiver(receiver, v1, Context.RECEIVER_EXPORTED);
                } else {
                    context.registerReceiver(receiver, v1);
                }

                // The flag is set only after registration has returned without throwing.
                receiver.OooO0O0 = true;
            }
        }
    }
}
