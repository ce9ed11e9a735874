/*
 * Scheduling contract that takes a string key, three timing values, a unit and a priority. The
 * default method widens an int priority to long and passes every other argument to schedule
 * unchanged.
 */
package app.scheduling;

import java.util.concurrent.TimeUnit;

public interface Scheduler {
    void schedule(
            String str,
            long delay,
            long maxRuns,
            long initialDelay,
            TimeUnit unit,
            long priority
    );

    default void scheduleWithIntPriority(
            String str,
            long delay,
            long maxRuns,
            long initialDelay,
            TimeUnit unit,
            int priority
    ) {
        schedule(str, delay, maxRuns, initialDelay, unit, priority);
    }
}
