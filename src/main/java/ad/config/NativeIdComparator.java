/*
 * Orders NativeIdBean entries by ascending floor price; Float.compare gives a total order, so NaN
 * floor prices sort after every number.
 */
package ad.config;

import com.example.ad_lib.sdk.bean.NativeIdBean;

import java.util.Comparator;

public final class NativeIdComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return Float.compare(((NativeIdBean) a).getFloorPrice(), ((NativeIdBean) b).getFloorPrice());
    }
}
