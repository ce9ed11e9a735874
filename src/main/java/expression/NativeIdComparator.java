package expression;

/**
 * An expression resolver made of a fresh part and a default resolver.
 */
public class NativeIdComparator extends SplashIdComparator {
    public final PromotionComparator part;
    public final SplashIdComparator base;

    public NativeIdComparator(PromotionComparator part, SplashIdComparator base) {
        this.part = part;
        this.base = base;
    }
}
