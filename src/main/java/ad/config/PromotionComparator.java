/*
 * Orders PromotionBean entries by ascending weight using Double.compare, so NaN weights sort after
 * every numeric weight.
 */
package ad.config;

import com.example.ad_lib.sdk.bean.PromotionBean;

import java.util.Comparator;

public final class PromotionComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return Double.compare(((PromotionBean) a).getWeight(), ((PromotionBean) b).getWeight());
    }
}
