/*
 * Fluent setters fill public fields for one ad callback and return this, so calls chain in any
 * order. A field that is never set keeps its default: null for the Outcome fields and 0 for the
 * times.
 */
package aps.metrics.events;

import events.Outcome;

/** Collects the perf values of one ad callback. */
public class PerfMetricsBuilder {
    public String placement;
    public Outcome impressionStatus;
    public long impressionTime;
    public Outcome result;
    public long resultTime;
    public long duration;
    public long timestamp;

    public PerfMetricsBuilder withPlacement(String placement) {
        this.placement = placement;
        return this;
    }

    /**
     * Status and time are written together, so neither can be updated alone.
     */
    public PerfMetricsBuilder withStatusAndTime(Outcome status, long time) {
        this.impressionStatus = status;
        this.impressionTime = time;
        return this;
    }

    /**
     * Result and resultTime are likewise written as a pair.
     */
    public PerfMetricsBuilder withResult(Outcome result, long time) {
        this.result = result;
        this.resultTime = time;
        return this;
    }

    public PerfMetricsBuilder withDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public PerfMetricsBuilder withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }
}
