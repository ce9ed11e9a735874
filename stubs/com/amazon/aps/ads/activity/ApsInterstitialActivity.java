// Stand-in for the APS SDK class ApsInterstitialActivity (only its class literal is used).
package com.amazon.aps.ads.activity;

public class ApsInterstitialActivity {
}
