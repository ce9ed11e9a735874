package app.serialization;

import java.util.List;

import schema.Extension;
import schema.Schema;

import registry.Registry;

import options.Options;

/**
 * Абстрактный класс со статическими методами для создания сообщений {@link Message}
 */
public abstract class MessageFactory {
    /**
     * Создание сообщения
     *
     * @param schema  - параметры схемы {@link Schema}
     * @param extList - список для создания сообщения
     * @param options - параметры настройки
     *                {@link Options}
     * @return созданное сообщение {@link Message}
     */
    public static final Message createMessage(Schema schema, List extList,
                                              Options options) {
        // Every factory method only forwards to MessageResolver; no argument is checked here, so
        // null handling is whatever the resolver does.
        return MessageResolver.resolveMessage(schema, extList, options);
    }

    /**
     * Создание сообщения из {@code registry}
     *
     * @param registry  - реестр {@link Registry}
     * @param extension - объект {@link Extension}
     * @return объект сообщения {@link Message}
     */
    public static final Message createFromRegistry(Registry registry,
                                                   Extension extension) {
        // Same parameters as createMessageFromRegistry but routed to resolveFromRegistry, not
        // resolveMessageFromRegistry; keep the two targets distinct.
        return MessageResolver.resolveFromRegistry(registry, extension);
    }

    /**
     * Создание сообщения
     *
     * @param schema - параметры схемы {@link Schema}
     * @return объект сообщения {@link Message}
     */
    public static final Message createMessage(Schema schema) {
        // The single-argument overload forwards to the resolver's single-argument variant.
        return MessageResolver.resolveMessage(schema);
    }

    /**
     * Создание сообщения из {@code registry}
     *
     * @param registry  - реестр {@link Registry}
     * @param extension - объект {@link Extension}
     * @return объект сообщения {@link Message}
     */
    public static final Message createMessageFromRegistry(Registry registry,
                                                          Extension extension) {
        return MessageResolver.resolveMessageFromRegistry(registry, extension);
    }

    /**
     * Создание списка сообщений
     *
     * @param registry      - реестр {@link Registry}
     * @param messages      - исходный список
     * @param deleteMessage - флаг, передаваемый при создании
     * @return список созданных сообщений
     */
    public static final List createMessages(Registry registry,
                                            List messages,
                                            boolean deleteMessage) {
        // deleteMessage is passed through unchanged. Raw List types mean element types are not
        // checked at compile time.
        return MessageResolver.resolveMessages(registry, messages, deleteMessage);
    }
}
