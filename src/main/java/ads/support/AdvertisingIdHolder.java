/*
 * Shared static slot that AdvertisingIdFetcher writes and later rereads.
 */
package ads.support;

/**
 * 全局持有advertisingId
 */
public abstract class AdvertisingIdHolder {
    public static String advertisingId = null;
}
