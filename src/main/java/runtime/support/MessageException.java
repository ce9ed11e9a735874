/*
 * Unchecked exception carrying just the given message, with no cause.
 */
package runtime.support;

public final class MessageException extends RuntimeException {
    public MessageException(String str) {
        super(str);
    }
}
