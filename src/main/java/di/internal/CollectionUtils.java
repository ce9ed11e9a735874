/*
 * Sizing helpers: a HashSet capacity that holds an expected count without rehashing, and lists
 * presized to a count.
 */
package di.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public abstract class CollectionUtils {

    public static int calculateHashSetCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        // Divides by the default 0.75 load factor and rounds up by one, e.g. 10 gives (int)(13.33
        // + 1) = 14; from 2^30 upward the quotient would exceed the int range, so the maximum int
        // is returned.
        if (expectedSize < 1073741824) {
            return (int) ((((float) expectedSize) / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static HashSet newHashSet(int expectedSize) {
        return new HashSet<>(calculateHashSetCapacity(expectedSize));
    }

    /**
     * A zero count returns the immutable empty list, so any add to that result throws
     * UnsupportedOperationException.
     */
    public static List newArrayList(int expectedSize) {
        return expectedSize == 0 ? Collections.emptyList() : new ArrayList<>(expectedSize);
    }
}
