// Stand-in for Google Mobile Ads' InitializationStatus (no member is read).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
