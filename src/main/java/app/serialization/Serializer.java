package app.serialization;

import descriptors.Descriptor;

import encoding.Writer;

/**
 * Интерфейс сериализатора
 */
public interface Serializer {
    /**
     * Получение дескриптора сериализации
     *
     * @return дескриптор сериализации
     */
    Descriptor getDescriptor();

    /**
     * Сериализация {@code value} при помощи {@code writer}
     *
     * @param writer     - приёмник данных для записи
     * @param value      - значение для сериализации
     */
    void serialize(Writer writer, Object value);
}
