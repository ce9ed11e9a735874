package app.logging;

/**
 * A failed comparison of two strings; the message reads as Assertions.buildNotEqualsMessage.
 */
public class StringComparisonFailure extends AssertionError {
    public final String expected;
    public final String actual;

    public StringComparisonFailure(String message, String expected, String actual) {
        super(Assertions.buildNotEqualsMessage(message, expected, actual));
        this.expected = expected;
        this.actual = actual;
    }
}
