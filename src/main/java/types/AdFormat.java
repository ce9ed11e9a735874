/*
 * Lists the ad formats. getAll returns a new array of all seven constants in declaration order.
 */
package types;

public enum AdFormat {
    BANNER,
    MREC,
    LEADERBOARD,
    BANNER_SMART,
    INTERSTITIAL,
    REWARDED_VIDEO,
    INSTREAM_VIDEO;

    public static final AdFormat[] getAll() {
        return new AdFormat[] { BANNER, MREC, LEADERBOARD, BANNER_SMART, INTERSTITIAL,
                REWARDED_VIDEO, INSTREAM_VIDEO };
    }
}
