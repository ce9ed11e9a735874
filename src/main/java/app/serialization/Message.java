/*
 * Joins Serializer and Deserializer, redeclaring their shared getDescriptor once.
 */
package app.serialization;

import descriptors.Descriptor;

/**
 * Интерфейс для сообщений
 */
public interface Message extends Serializer, Deserializer {
    @Override
    Descriptor getDescriptor();
}
