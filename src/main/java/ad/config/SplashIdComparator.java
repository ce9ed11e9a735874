package ad.config;

import com.example.ad_lib.sdk.bean.SplashIdBean;

import java.util.Comparator;

import o00oooOo.oO0O000;

public final class SplashIdComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return oO0O000.OooO0Oo(((SplashIdBean) obj).getFloorPrice(), ((SplashIdBean) obj2).getFloorPrice());
    }
}
