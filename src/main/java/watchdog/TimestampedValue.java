/*
 * Immutable pair of a string value and the long timestamp stored with it.
 */
package watchdog;

public class TimestampedValue {
    public final String value;
    public final long timestamp;

    public TimestampedValue(final String value, final long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
