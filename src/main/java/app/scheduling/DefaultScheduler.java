/*
 * Final AbstractScheduler subclass with no members of its own; ProviderFactory creates these.
 */
package app.scheduling;

public final class DefaultScheduler extends AbstractScheduler {
}
