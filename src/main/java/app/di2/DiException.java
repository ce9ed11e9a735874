/*
 * Unchecked exception carrying a message and, optionally, the exception that caused it.
 */
package app.di2;

public final class DiException extends RuntimeException {
    public DiException(String msg) {
        super(msg);
    }

    public DiException(String msg, Exception e) {
        super(msg, e);
    }
}
