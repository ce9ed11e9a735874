package com.ironsource.adqualitysdk.sdk.amazon;

/**
 * Loop state of the adapter's block decoder, shared under its lock. Its key data is empty, so the
 * block steps never run; they are left without the cipher: expand keeps the schedule as given and
 * round hands its value back.
 */
final class DecodeContext {
    static final Object lock = new Object();
    static int cursor;
    static int high;
    static int low;

    private DecodeContext() {
    }

    static void expand(int[] schedule) {
    }

    static int round(int value) {
        return value;
    }
}
