package app.serialization;

import java.util.ArrayList;
import java.util.List;

import options.Options;
import registry.Registry;
import schema.Extension;
import schema.Schema;

/**
 * Looks up the messages MessageFactory hands out. A choice, the plainest the callers allow: nothing
 * in the project implements or registers a Message and Schema/Registry have no members to look
 * with, so no lookup finds one; each says so with a SerializationException naming its argument.
 */
final class MessageResolver {
    private MessageResolver() {
    }

    static Message resolveMessage(Schema schema, List extList, Options options) {
        throw new SerializationException("No message for schema " + schema + " with extensions " + extList);
    }

    static Message resolveFromRegistry(Registry registry, Extension extension) {
        throw new SerializationException("No message for extension " + extension + " in registry " + registry);
    }

    static Message resolveMessage(Schema schema) {
        throw new SerializationException("No message for schema " + schema);
    }

    static Message resolveMessageFromRegistry(Registry registry, Extension extension) {
        throw new SerializationException("No registered message for extension " + extension + " in " + registry);
    }

    /** An empty list resolves to an empty list; deleteMessage changes nothing as nothing resolves. */
    static List resolveMessages(Registry registry, List messages, boolean deleteMessage) {
        if (!messages.isEmpty()) {
            throw new SerializationException("No message for " + messages.get(0) + " in registry " + registry);
        }
        return new ArrayList();
    }
}
