/*
 * Video-completion event whose identity is its timestamp alone: equality, hashing and toString all
 * use only that field.
 */
package events;

public final class VideoCompletedEvent extends BaseEvent {

    public final long timestamp;

    public VideoCompletedEvent(long timestamp) {
        // Only the timestamp is given; outcome and duration stay unset
        super(null, timestamp, 0L);
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // instanceof is false for null and for other event types, so those compare unequal
            // even with an identical timestamp.
            return (obj instanceof VideoCompletedEvent) && this.timestamp == ((VideoCompletedEvent) obj).timestamp;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.timestamp);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ApsMetricsPerfVideoCompletedEvent(timestamp=");
        sb.append(this.timestamp);
        sb.append(")");
        return sb.toString();
    }
}
