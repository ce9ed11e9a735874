package app.serialization;

/**
 * Класс для возникновения исключения сериализации
 */
public class SerializationException extends IllegalArgumentException {
    /**
     * Конструктор с сообщением об исключении {@code message}
     *
     * @param message - сообщение об исключении
     */
    public SerializationException(String message) {
        // Unchecked because it extends IllegalArgumentException, so methods need no throws clause
        // and callers catching that type also catch this.
        super(message);
    }

    /**
     * Конструктор с сообщением об исключении {@code message} и исключении {@code cause}
     *
     * @param message - сообщение об исключении
     * @param cause   - исключение
     */
    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
