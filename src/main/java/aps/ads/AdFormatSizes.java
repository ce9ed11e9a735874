/*
 * Maps each AdFormat to a fixed width and height through two switches, and maps an AdType plus a
 * size back to an AdFormat. getAdFormat decides interstitial and video by type alone. It then
 * matches banner, MREC and leaderboard by comparing both dimensions with getWidth and getHeight.
 */
package aps.ads;

import com.amazon.device.ads.AdType;

import types.AdFormat;

/** Fixed sizes of the ad formats (-1: no fixed size) and the format of a size. */
public final class AdFormatSizes {
    private AdFormatSizes() {
    }

    public static int getWidth(AdFormat format) {
        switch (format) {
            case BANNER: return 320;
            case MREC: return 300;
            case LEADERBOARD: return 728;
            case INTERSTITIAL: return 9999;
            default: return -1;
        }
    }

    public static int getHeight(AdFormat format) {
        switch (format) {
            case BANNER: return 50;
            case MREC: return 250;
            case LEADERBOARD: return 90;
            case INTERSTITIAL: return 9999;
            default: return -1;
        }
    }

    /** Null when the type and size match no format. */
    public static AdFormat getAdFormat(AdType type, int height, int width) {
        // Interstitial wins whatever the size, so its 9999 values never take part in size
        // matching.
        if (type == AdType.INTERSTITIAL) {
            return AdFormat.INTERSTITIAL;
        }
        if (type == AdType.VIDEO) {
            // Only 320 wide by 480 tall counts for video; 480 wide by 320 tall gives null.
            return width == 320 && height == 480 ? AdFormat.INSTREAM_VIDEO : null;
        }
        // Only these three formats are tried, so 728x90 gives LEADERBOARD and any other size gives
        // null. Height comes before width in the parameters.
        for (AdFormat format : new AdFormat[]{AdFormat.BANNER, AdFormat.MREC, AdFormat.LEADERBOARD}) {
            if (getWidth(format) == width && getHeight(format) == height) {
                return format;
            }
        }
        return null;
    }
}
