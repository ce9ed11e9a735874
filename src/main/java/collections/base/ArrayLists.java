/*
 * Static helper that wraps an object array as a fixed-size List via Arrays.asList, so writes
 * through the list land in the array.
 */
package collections.base;

import java.util.Arrays;
import java.util.List;

public abstract class ArrayLists {
    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }
}
