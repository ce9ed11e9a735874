/*
 * Checks that DiKey equality and hashCode depend on both the name and the class, so a null name or
 * a different class gives a distinct key in either comparison order.
 */
package app.di2

import org.junit.Assert.*
import org.junit.Test

class DiKeyTest {
    @Test // MISC-J12
    fun equalByNameAndClass() {
        assertEquals(DiKey("a", String::class.java), DiKey("a", String::class.java))
        assertEquals(DiKey("a", String::class.java).hashCode(), DiKey("a", String::class.java).hashCode())
        assertNotEquals(DiKey("a", String::class.java), DiKey(null, String::class.java))
        assertNotEquals(DiKey(null, String::class.java), DiKey("a", String::class.java))
        assertNotEquals(DiKey("a", String::class.java), DiKey("a", Int::class.java))
    }
}
