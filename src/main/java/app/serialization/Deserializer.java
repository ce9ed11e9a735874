package app.serialization;

import descriptors.Descriptor;

import encoding.Reader;

/**
 * Интерфейс для десериализатора.
 */
public interface Deserializer {
    /**
     * Получение дескриптора для сериализации и десериализации
     *
     * @return дескриптор сериализации
     */
    Descriptor getDescriptor();

    /**
     * Десериализация значения при помощи {@code reader}
     *
     * @param reader - источник данных для чтения
     * @return десериализованное значение
     */
    Object deserialize(Reader reader);
}
