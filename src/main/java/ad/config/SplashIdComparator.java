/*
 * Orders SplashIdBean entries by ascending floor price; an argument of any other type fails with
 * ClassCastException at the cast.
 */
package ad.config;

import com.example.ad_lib.sdk.bean.SplashIdBean;

import java.util.Comparator;

public final class SplashIdComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return Float.compare(((SplashIdBean) a).getFloorPrice(), ((SplashIdBean) b).getFloorPrice());
    }
}
