// Stand-in for the APS/DTB bid SDK (com.amazon.device.ads): the kind of an ad size.
package com.amazon.device.ads;

public enum AdType { DISPLAY, INTERSTITIAL, VIDEO }
