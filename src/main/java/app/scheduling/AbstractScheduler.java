package app.scheduling;

/**
 * Base of the schedulers; declares no members.
 */
public abstract class AbstractScheduler {
}
