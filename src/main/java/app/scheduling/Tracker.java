/*
 * Schedules a job under a string key through the Scheduler given to the constructor.
 */
package app.scheduling;

import java.util.concurrent.TimeUnit;

public class Tracker {

    public final Scheduler scheduler;

    public Tracker(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * The delay is converted to milliseconds and the other slots are fixed. For example, 2 seconds
     * becomes 2000, with 1 run, an initial 10000 and priority 50, all in MILLISECONDS.
     */
    public void schedule(String str, long delay, TimeUnit unit) {
        scheduler.scheduleWithIntPriority(
                str,
                unit.toMillis(delay),
                1,
                10_000,
                TimeUnit.MILLISECONDS,
                50
        );
    }
}
