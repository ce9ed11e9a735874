/*
 * Forwards failure reports to an AdCallback, swapping arguments for defaults by bit mask: bit 1
 * sends code 0, bit 2 sends an empty message, and bit 4 sets the third argument to its default.
 */
package ad.splash;

/**
 * Helpers that call back with default values for the arguments flagged in the bit mask
 */
public abstract class AdCallbackHelper {

    public static void notifyLoadFailed(
            AdCallback callback,
            Integer code,
            String message,
            int mask
    ) {
        // The load time never comes from the caller: mask bit 4 gives 0f, and any mask without it
        // gives null.
        callback.onAdLoadFailed(
                (mask & 1) != 0 ? Integer.valueOf(0) : code,
                (mask & 2) != 0 ? "" : message,
                (mask & 4) != 0 ? Float.valueOf(0f) : null
        );
    }

    public static void notifyFailed(
            AdCallback callback,
            Integer code,
            String message,
            String description,
            int mask
    ) {
        callback.onAdFailed(
                (mask & 1) != 0 ? Integer.valueOf(0) : code,
                (mask & 2) != 0 ? "" : message,
                (mask & 4) != 0 ? "" : description
        );
    }
}
