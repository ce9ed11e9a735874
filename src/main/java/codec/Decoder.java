package codec;

/**
 * Decoder behind the hidden string literals. Nothing is decoded: the text is handed back as given.
 */
public final class Decoder {
    private Decoder() {
    }

    public static String decode(String s, int flags) {
        return s;
    }
}
