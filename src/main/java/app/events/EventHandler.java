package app.events;

/**
 * Event handler or observer.
 */
public interface EventHandler {

    /**
     * The parameter is typed as the base Event, so a concrete subtype needs a cast.
     */
    void handle(Event e);

}
