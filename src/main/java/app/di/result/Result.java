/*
 * Memberless interface that RawResult extends and ResultModule.create returns.
 */
package app.di.result;

public interface Result {
}
