// Stand-in for the Ignite authenticator's property-change receiver (outside code, no jar).
package com.digitalturbine.ignite.authenticator.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import watchdog.PropertyWatchdog;

public class a extends BroadcastReceiver {

    public final PropertyWatchdog watchdog;
    /** Set by the watchdog once the receiver is registered. */
    public boolean registered;

    public a(PropertyWatchdog watchdog) {
        this.watchdog = watchdog;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // What the outside receiver does with a property change is not known here.
    }
}
