/*
 * Banner variant of the listener wrapper. It keeps a banner-typed delegate and its own slot ID and
 * returns them from the getters, so inherited callbacks forward to the banner listener and tag
 * metrics with bannerSlotId.
 */
package wrapper;

import com.amazon.device.ads.DTBAdBannerListener;

public final class BannerListenerWrapper
    extends AdListenerWrapper implements DTBAdBannerListener {

    public final DTBAdBannerListener bannerDelegate;
    public String bannerSlotId;

    public BannerListenerWrapper(String slotId, final DTBAdBannerListener bannerDelegate) {
        // The base class receives the same slot and delegate, so both copies start equal.
        super(slotId, bannerDelegate);
        this.bannerSlotId = slotId;
        this.bannerDelegate = bannerDelegate;
    }

    @Override
    public DTBAdBannerListener getDelegate() {
        return bannerDelegate;
    }

    @Override
    public String getSlotId() {
        return bannerSlotId;
    }

    @Override
    public void setSlotId(final String slotId) {
        // Only bannerSlotId changes here. The base field keeps the constructor value.
        this.bannerSlotId = slotId;
    }

}
