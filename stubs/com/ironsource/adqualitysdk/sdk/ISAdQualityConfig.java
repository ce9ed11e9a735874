// Stand-in for IronSource Ad Quality's ISAdQualityConfig and its Builder (test mode, init listener).
package com.ironsource.adqualitysdk.sdk;

/**
 * Keeps only test mode and listener, as public fields; the SDK's config has more options.
 */
public class ISAdQualityConfig {
    public final boolean testMode;
    public final ISAdQualityInitListener adQualityInitListener;

    ISAdQualityConfig(boolean testMode, ISAdQualityInitListener listener) {
        this.testMode = testMode;
        this.adQualityInitListener = listener;
    }

    public static class Builder {
        private boolean testMode;
        private ISAdQualityInitListener listener;

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setAdQualityInitListener(ISAdQualityInitListener listener) {
            this.listener = listener;
            return this;
        }

        public ISAdQualityConfig build() {
            return new ISAdQualityConfig(testMode, listener);
        }
    }
}
