// Stand-in for the Ignite service's AIDL interface (outside code, no jar); only the type is used.
package com.digitalturbine.ignite.cl.aidl;

import android.os.IInterface;

public interface IIgniteServiceAPI extends IInterface {
}
