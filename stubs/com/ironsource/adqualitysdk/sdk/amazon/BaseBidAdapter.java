// Stand-in for the ad-quality SDK core: the base of its bid-SDK adapters. It keeps each hook call the adapter hands it.
package com.ironsource.adqualitysdk.sdk.amazon;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseBidAdapter {
    public final String owner;
    public final List<Object[]> invocations = new ArrayList<>();

    public BaseBidAdapter(String owner) { this.owner = owner; }

    public abstract String extractVersion();

    public abstract Map<String, MethodHandler> getCommandTable();

    public abstract String getVersion();

    public abstract Class classForName(String name);

    public Object invoke(Object self, AdContext context, String name, Object... args) {
        invocations.add(new Object[]{self, context, name, args});
        return null;
    }
}
