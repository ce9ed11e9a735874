// Stand-in for IronSource Ad Quality's ISAdQualityInitError (only printed by the project).
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityInitError {
    ILLEGAL_APP_KEY
}
