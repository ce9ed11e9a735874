package ad.config;

import com.example.ad_lib.sdk.bean.PromotionBean;

import java.util.Comparator;

public final class PromotionComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Double.compare(((PromotionBean) obj).getWeight(), ((PromotionBean) obj2).getWeight());
    }
}
