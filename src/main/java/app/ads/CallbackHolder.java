/*
 * Holds one mutable AdCallback, replaced by each setCallback call.
 */
package app.ads;

import adcommon.AdCallback;

public abstract class CallbackHolder {
    public AdCallback callback;

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }
}
