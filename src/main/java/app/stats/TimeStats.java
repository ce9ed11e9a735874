/*
 * Mutable timing record. Start and end timestamps are set directly, and sleep, CPU and network
 * durations are summed by the add methods. reset zeroes all five fields.
 */
package app.stats;

public final class TimeStats {
    public long netTime;
    public long sleepTime;
    public long startTime;
    public long cpuTime;
    public long endTime;

    public final void setEndTime(long value) {
        this.endTime = value;
    }

    public final void addNetTime(long delta) {
        this.netTime += delta;
    }

    public final void addCpuTime(long delta) {
        this.cpuTime += delta;
    }

    public final void addSleepTime(long delta) {
        this.sleepTime += delta;
    }

    public final void setStartTime(long value) {
        this.startTime = value;
    }

    public final long getCpuTime() {
        return this.cpuTime;
    }

    public final long getNetTime() {
        return this.netTime;
    }

    public final long getSleepTime() {
        return this.sleepTime;
    }

    /**
     * Total is the start-to-end span, clamped at zero, plus the three summed durations. For
     * example, start 100 with end still 0 gives span 0, and with sleep 5, cpu 10 and net 3 the
     * total is 18.
     */
    public final long getTotalTime() {
        return Math.max(0L, this.endTime - this.startTime) + this.sleepTime + this.cpuTime + this.netTime;
    }

    public final void reset() {
        this.sleepTime = 0L;
        this.cpuTime = 0L;
        this.netTime = 0L;
        this.startTime = 0L;
        this.endTime = 0L;
    }
}
