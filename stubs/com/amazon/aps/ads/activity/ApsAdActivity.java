// Stand-in for the APS SDK class ApsAdActivity (only its class literal is used).
package com.amazon.aps.ads.activity;

public class ApsAdActivity {
}
