// Stand-in for the APS/DTB bid SDK (com.amazon.device.ads): a requested or returned ad size.
package com.amazon.device.ads;

import org.json.JSONObject;

public class DTBAdSize {
    private final int width;
    private final int height;
    private final String slotUUID;
    private final AdType adType;
    public JSONObject pubSettings;

    public DTBAdSize(int width, int height, String slotUUID) {
        this(width, height, slotUUID, AdType.DISPLAY);
    }

    DTBAdSize(int width, int height, String slotUUID, AdType adType) {
        this.width = width;
        this.height = height;
        this.slotUUID = slotUUID;
        this.adType = adType;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public String getSlotUUID() { return slotUUID; }

    public AdType getDTBAdType() { return adType; }

    public boolean isInterstitialAd() { return adType == AdType.INTERSTITIAL; }

    /**
     * In this stub pubSettings is null unless a test assigns the public field.
     */
    public JSONObject getPubSettings() { return pubSettings; }

    public static class DTBInterstitialAdSize extends DTBAdSize {
        public DTBInterstitialAdSize(String slotUUID) {
            super(9999, 9999, slotUUID, AdType.INTERSTITIAL);
        }
    }

    public static class DTBVideo extends DTBAdSize {
        public DTBVideo(int width, int height, String slotUUID) {
            super(width, height, slotUUID, AdType.VIDEO);
        }
    }
}
