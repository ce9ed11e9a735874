/*
 * Single-method interface that supplies the current time as a long value.
 */
package app.clock;

/**
 * Clock.
 */
public interface Clock {

    long currentTimeMillis();
}
