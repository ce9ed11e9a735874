/*
 * Names three broad ad kinds: display, interstitial and video.
 */
package types;

public enum AdType2 {
    DISPLAY,
    INTERSTITIAL,
    VIDEO
}
