package app.serialization;

/**
 * Интерфейс с методами для кодирования и декодирования строк при помощи
 * {@link Serializer} и {@link Deserializer}
 */
public interface Codec extends RegistryProvider {
    /**
     * Кодирование {@code value} при помощи {@code serializer}
     *
     * @param serializer - сериализатор
     * @param value      - значение для сериализации
     * @return строковое представление значения
     */
    String serializeField(Serializer serializer, Object value);

    /**
     * Декодирование строки {@code encoded} при помощи {@code deserializer}
     *
     * @param deserializer - десериализатор
     * @param encoded      - строка для декодирования
     * @return десериализованные данные
     */
    Object deserializeField(Deserializer deserializer, String encoded);
}
