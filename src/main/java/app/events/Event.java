package app.events;

/**
 * Base class for events.
 *
 * @see EventBus
 */
public abstract class Event {

}
