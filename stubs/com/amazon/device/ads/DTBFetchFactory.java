// Stand-in for the APS/DTB bid SDK (com.amazon.device.ads): the fetch-manager factory.
package com.amazon.device.ads;

public class DTBFetchFactory {
    private static final DTBFetchFactory INSTANCE = new DTBFetchFactory();

    public static DTBFetchFactory getInstance() { return INSTANCE; }
}
