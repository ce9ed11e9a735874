package strings;

import comparison.StringComparator;
import codec.Decoder;

public abstract class StringCompareUtil {
    public static final StringComparator helper = new StringComparator();

    public static String compareDecoded(String str, String str2) {
        String decode = Decoder.decode(str, 0);
        String decode2 = Decoder.decode(str2, 0);
        return helper.compare(decode, decode2);
    }
}
