package ad.splash;

/**
 * Load state of an ad controller: idle (nothing loaded), loading, ready to show.
 */
public enum AdStatus {
    IDLE,
    LOADING,
    READY
}
