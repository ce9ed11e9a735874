/*
 * Lets handlers subscribe to an event type, optionally supplying an Executor alongside them.
 */
package app.events;

import java.util.concurrent.Executor;

public interface EventBus {

    void subscribe(Class<?> eventType, EventHandler handler);

    void subscribe(Class<?> eventType, Executor executor, EventHandler handler);

}
