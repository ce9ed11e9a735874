package com.ironsource.adqualitysdk.sdk.amazon;

/** Loop state of the adapter's table decoder, shared under its lock. */
final class DecodeState {
    static final Object lock = new Object();
    static int cursor;

    private DecodeState() {
    }
}
