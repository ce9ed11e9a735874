package events;

/** A perf event: its outcome, when it happened and how long it took. */
public abstract class BaseEvent {
    public final Outcome result;
    public final long timestamp;
    public final long duration;

    protected BaseEvent(Outcome result, long timestamp, long duration) {
        this.result = result;
        this.timestamp = timestamp;
        this.duration = duration;
    }
}
