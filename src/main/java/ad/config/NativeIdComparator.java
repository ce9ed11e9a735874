package ad.config;

import com.example.ad_lib.sdk.bean.NativeIdBean;

import java.util.Comparator;

public final class NativeIdComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Float.compare(((NativeIdBean) obj).getFloorPrice(), ((NativeIdBean) obj2).getFloorPrice());
    }
}
