package ad.config;

import com.example.ad_lib.sdk.bean.SplashIdBean;

import java.util.Comparator;

public final class SplashIdComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Float.compare(((SplashIdBean) obj).getFloorPrice(), ((SplashIdBean) obj2).getFloorPrice());
    }
}
