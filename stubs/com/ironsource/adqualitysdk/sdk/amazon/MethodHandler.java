// Stand-in for the ad-quality SDK core: a command the core calls on an adapter.
package com.ironsource.adqualitysdk.sdk.amazon;

import java.util.List;

public interface MethodHandler {
    Object invoke(List<Object> args, AdContext context);
}
