package app.serialization;

/**
 * Класс для определения {@code UnknownFieldException} и проброса исключения
 */
public final class UnknownFieldException extends SerializationException {
    /**
     * Конструктор с аргументом {@code message}
     *
     * @param message - сообщение об исключении
     */
    public UnknownFieldException(String message) {
        super(message);
    }

    /**
     * Конструктор с аргументом {@code index}
     *
     * @param index - индекс поля
     */
    public UnknownFieldException(int index) {
        // The message is built from the index; for example, index 3 gives "An unknown field for
        // index 3".
        this("An unknown field for index " + index);
    }
}
