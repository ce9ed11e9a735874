/*
 * Checks that each message factory method passes its arguments to the resolver and, with nothing
 * registered, fails with a SerializationException whose message names the schema, extension or
 * extensions it looked for. An empty extension list yields an empty result instead of failing. The
 * stubs override toString so the expected messages can match names exactly.
 */
package app.serialization

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import registry.Registry
import schema.Extension
import schema.Schema

class MessageFactoryTest {
    /**
     * The readable toString values are what appear in the failure messages checked below.
     */
    private val schema = object : Schema { override fun toString() = "S1" }
    private val registry = object : Registry { override fun toString() = "R1" }
    private val extension = object : Extension { override fun toString() = "E1" }

    /**
     * Runs the call, requires a SerializationException and returns its message for comparison.
     */
    private fun failure(call: () -> Any?) = assertThrows(SerializationException::class.java) { call() }.message!!

    // PROTO-J9: each facade method reaches its own resolver lookup, which finds nothing registered and names its argument.
    @Test fun protoJ9_facadeForwardsToResolver() {
        assertEquals("No message for schema S1", failure { MessageFactory.createMessage(schema) })
        assertEquals("No message for schema S1 with extensions [E1]",
            failure { MessageFactory.createMessage(schema, listOf(extension), null) })
        assertTrue(failure { MessageFactory.createFromRegistry(registry, extension) }.startsWith("No message for extension E1"))
        assertTrue(failure { MessageFactory.createMessageFromRegistry(registry, extension) }.startsWith("No registered message for extension E1"))
        // With no extensions there is nothing to look up, so an empty list comes back without an
        // exception.
        assertEquals(emptyList<Any>(), MessageFactory.createMessages(registry, emptyList<Any>(), true))
        assertTrue(failure { MessageFactory.createMessages(registry, listOf(extension), false) }.contains("E1"))
        // An unknown field exception puts its index into its message.
        assertEquals("An unknown field for index 3", UnknownFieldException(3).message)
    }
}
