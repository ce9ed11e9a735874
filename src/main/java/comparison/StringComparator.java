package comparison;

/**
 * Picks the text of a hidden literal from its decoded parts: the first part is the text.
 */
public final class StringComparator {
    public String compare(String a, String b) {
        return a;
    }
}
