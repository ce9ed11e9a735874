/*
 * Holds three process-wide boolean flags; the getters and the one setter lock on the class object,
 * so a value written through setEnabled is seen by later reads.
 */
package aps.ads;

public abstract class AdFlags {

    public static boolean isReady() {
        synchronized (AdFlags.class) {
            return ready;
        }
    }

    public static boolean isDebugging() {
        synchronized (AdFlags.class) {
            return debugging;
        }
    }

    public static boolean isEnabled() {
        synchronized (AdFlags.class) {
            return enabled;
        }
    }

    public static void setEnabled(boolean enabled) {
        synchronized (AdFlags.class) {
            AdFlags.enabled = enabled;
        }
    }

    /**
     * All three flags start false, and only enabled has a setter here.
     */
    public static boolean ready = false;
    public static boolean debugging = false;
    public static boolean enabled = false;
}
