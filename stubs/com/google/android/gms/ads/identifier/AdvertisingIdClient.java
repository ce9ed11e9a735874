// Stand-in for Google Play services' AdvertisingIdClient: no Play services here, so it answers with the
// Info or failure a test sets, else GooglePlayServicesNotAvailableException.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import java.io.IOException;

public class AdvertisingIdClient {
    public static Info info;
    public static IOException ioFailure;

    public static Info getAdvertisingIdInfo(Context context)
            throws IOException, GooglePlayServicesNotAvailableException {
        if (ioFailure != null) {
            throw ioFailure;
        }
        if (info == null) {
            throw new GooglePlayServicesNotAvailableException(1);
        }
        return info;
    }

    public static class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
