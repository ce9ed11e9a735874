// Stand-in for the APS SDK class ApsAdView (only its class literal is used).
package com.amazon.aps.ads;

public class ApsAdView {
}
