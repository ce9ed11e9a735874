package wrapper;

import com.amazon.device.ads.DTBAdBannerListener;

/**
 * Banner wrapper that adds no callbacks. The getters return this class's own delegate and slot
 * copies.
 */
public final class BannerListenerWrapper
    extends AdListenerWrapper implements DTBAdBannerListener {

    public final DTBAdBannerListener delegate3;
    public String slotId3;

    public BannerListenerWrapper(String slotId, final DTBAdBannerListener delegate3) {
        super(slotId, delegate3);
        this.slotId3 = slotId;
        this.delegate3 = delegate3;
    }

    @Override
    public DTBAdBannerListener getDelegate() {
        return delegate3;
    }

    @Override
    public String getSlotId() {
        return slotId3;
    }

    @Override
    public void setSlotId(final String slotId) {
        // Only slotId3 changes here. The base field keeps the constructor value.
        this.slotId3 = slotId;
    }

}
