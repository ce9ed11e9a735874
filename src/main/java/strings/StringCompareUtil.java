/*
 * Decodes both arguments with Decoder.decode and returns what the shared StringComparator's
 * compare produces for the two decoded strings.
 */
package strings;

import comparison.StringComparator;
import codec.Decoder;

public abstract class StringCompareUtil {
    public static final StringComparator helper = new StringComparator();

    public static String compareDecoded(String first, String second) {
        String firstDecoded = Decoder.decode(first, 0);
        String secondDecoded = Decoder.decode(second, 0);
        return helper.compare(firstDecoded, secondDecoded);
    }
}
