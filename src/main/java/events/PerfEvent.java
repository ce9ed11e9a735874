/*
 * Abstract event base whose constructor passes null and two zeros upward.
 */
package events;

public abstract class PerfEvent extends BaseEvent {
    protected PerfEvent() {
        super(null, 0L, 0L);
    }
}
