/*
 * String predicate with two constant matchers in the nested Matchers holder: one accepts any
 * input, including null, and one rejects any input. The MATCHERS constant and the instance getters
 * return those same static matchers.
 */
package app.scheduling;

public interface StringMatcher {

    Matchers MATCHERS = Matchers.INSTANCE;

    boolean matches(
            String str
    );

    final class Matchers {
        public static final Matchers INSTANCE = new Matchers();

        public static final StringMatcher TRUE_MATCHER = Matchers::isTrue;

        public static final StringMatcher FALSE_MATCHER = Matchers::isFalse;

        public static final boolean isFalse(String str) {
            return false;
        }

        public static final boolean isTrue(String str) {
            return true;
        }

        public final StringMatcher getTrueMatcher() {
            return TRUE_MATCHER;
        }

        public final StringMatcher getFalseMatcher() {
            return FALSE_MATCHER;
        }
    }
}
