package app.di.result;

/**
 * A result as it comes in, before the provider module hands it on as a Result.
 */
public interface RawResult extends Result {
}
