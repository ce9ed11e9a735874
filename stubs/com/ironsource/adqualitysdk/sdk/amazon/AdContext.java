// Stand-in for the ad-quality SDK core: the context it passes to adapter commands.
package com.ironsource.adqualitysdk.sdk.amazon;

public class AdContext {
}
