/*
 * Assertion helpers check a condition, equality or identity and turn a mismatch into an
 * AssertionError with a formatted message. Every failure path ends in fail, failWithCause or
 * report, and these drop the failure unless the volatile enabled flag is set. An enabled failure
 * goes to the static failureHandler, which by default rethrows it to the caller. Equality goes
 * through assertEquals, and its message is built by buildNotEqualsMessage and describeObject.
 */
package app.logging;

import android.os.Looper;

public abstract class Assertions {

    /**
     * Replaceable sink for reported failures. The default method reference throws the error back
     * out of the assertion call.
     */
    public static AssertionFailureHandler failureHandler = Assertions::rethrow;
    /**
     * Starts false, so every assertion is a no-op until it is set. Being volatile, a change made
     * on one thread is seen by the others.
     */
    public static volatile boolean enabled = false;

    public static void assertTrue(String message, boolean condition) {
        if (!condition) {
            fail(message);
        }
    }

    public static void assertEqualsInt(int expected, int actual) {
        assertEqualsLong(null, expected, actual);
    }

    public static void assertEqualsLong(String message, long expected, long actual) {
        assertEquals(message, expected, actual);
    }

    /**
     * Two nulls count as equal. Otherwise the result rests on expected.equals, so a null expected
     * with a non-null actual fails. When both values are Strings, the failure is a
     * StringComparisonFailure carrying both texts, with a null message replaced by an empty
     * string.
     */
    public static void assertEquals(String message, Object expected, Object actual) {
        if (expected == null && actual == null) {
            return;
        }

        if (expected != null && expected.equals(actual)) {
            return;
        }

        if (expected instanceof String && actual instanceof String) {
            String error = message == null ? "" : message;
            report(new StringComparisonFailure(error, (String)expected, (String)actual));
        } else {
            failNotEquals(message, expected, actual);
        }
    }

    public static void assertNotNull(Object object) {
        assertNotNullWithMessage(null, object);
    }

    /**
     * Compares Looper identities. On a thread with no looper, myLooper gives null, which differs
     * from the main looper, so the assertion fails.
     */
    public static void assertOnMainThread() {
        Looper main = Looper.getMainLooper();
        Looper current = Looper.myLooper();

        assertSame("Code run not in main thread!", main, current);
    }

    // Fails when the object is null.
    public static void assertNotNullWithMessage(String msg, Object objectToInspect) {
        assertTrue(msg, objectToInspect != null);
    }

    public static void assertSame(String message, Object first, Object second) {
        if (first == second) {
            return;
        }
        failExpectedSame(message, first, second);
    }

    public static void assertTrueNoMessage(boolean condition) {
        assertTrue(null, condition);
    }

    /**
     * A null message becomes an empty string, so the error never carries a null detail.
     */
    public static void fail(String msg) {
        if (isEnabled()) {
            report(new AssertionError(msg == null ? "" : msg));
        }
    }

    /**
     * The cause is attached with initCause before reporting, so the handler sees the underlying
     * throwable as well.
     */
    public static void failWithCause(String msg, Throwable cause) {
        if (isEnabled()) {
            AssertionError error = new AssertionError(msg);
            error.initCause(cause);
            report(error);
        }
    }

    /**
     * Example: message "m" with objects a and b gives "m expected same:<a> was not:<b>"; a null
     * message drops the prefix.
     */
    public static void failExpectedSame(String message, Object expected, Object actual) {
        String formatted = (message != null ? message + " " : "") +
                "expected same:<" + expected + "> was not:<" + actual + ">";

        fail(formatted);
    }

    public static void failNotEquals(String message, Object expected, Object actual) {
        fail(buildNotEqualsMessage(message, expected, actual));
    }

    /**
     * When both values print the same text, class names are added to tell them apart. Integer 1
     * against Long 1 gives "expected: java.lang.Integer<1> but was: java.lang.Long<1>", while 1
     * against 2 gives "expected:<1> but was:<2>". A null or empty message adds no prefix.
     */
    public static String buildNotEqualsMessage(String message, Object expected, Object actual) {
        String formatted = "";
        if (message != null && !message.equals("")) {
            formatted = message + " ";
        }
        String expectedString = String.valueOf(expected);
        String actualString = String.valueOf(actual);
        if (expectedString.equals(actualString)) {
            return formatted + "expected: "
                    + describeObject(expected, expectedString) + " but was: "
                    + describeObject(actual, actualString);
        } else {
            return formatted + "expected:<" + expectedString + "> but was:<"
                    + actualString + ">";
        }
    }

    /**
     * A null object prints as "null<null>" because String.valueOf already turned it into the text
     * "null".
     */
    public static String describeObject(Object object, String string) {
        return (object == null ? "null" : object.getClass().getName())
                + "<" + string + ">";
    }

    public static void rethrow(AssertionError assertionError) {
        throw assertionError;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Checks the flag again because assertEquals calls report directly for Strings, without going
     * through fail.
     */
    public static void report(AssertionError e) {
        if (!isEnabled()) {
            return;
        }
        failureHandler.onAssertionFailure(e);
    }
}
