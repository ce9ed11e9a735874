package ad.config;

import com.example.ad_lib.sdk.bean.PromotionBean;

import java.util.Comparator;

import o00oooOo.oO0O000;

public final class PromotionComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return oO0O000.OooO0Oo(((PromotionBean) obj).getWeight(), ((PromotionBean) obj2).getWeight());
    }
}
