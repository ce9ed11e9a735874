// Stand-in for the ad-quality SDK core: a wrapper that gives back the object it wraps.
package com.ironsource.adqualitysdk.sdk.amazon;

public interface Unwrappable {
    Object unwrap();
}
