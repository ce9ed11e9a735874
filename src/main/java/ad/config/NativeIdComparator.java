package ad.config;

import com.example.ad_lib.sdk.bean.NativeIdBean;

import java.util.Comparator;

import o00oooOo.oO0O000;

public final class NativeIdComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return oO0O000.OooO0Oo(((NativeIdBean) obj).getFloorPrice(), ((NativeIdBean) obj2).getFloorPrice());
    }
}
