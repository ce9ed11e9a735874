/*
 * Tests an abstract iterator that subclasses feed through computeNext, calling setNext for a value
 * or setDone at the end. The tests check that values come out in order and that remove is
 * unsupported. They also check that a computeNext that throws, or that calls neither setter,
 * leaves later hasNext calls failing.
 */
package collections.base

import org.junit.Assert.*
import org.junit.Test

class BufferedIteratorTest {
    /**
     * Adapts a list: each computeNext hands over the list iterator's next element, or marks the
     * end once it is used up.
     */
    private class Over(list: List<Any>) : BufferedIterator() {
        val source = list.iterator()
        override fun computeNext() = if (source.hasNext()) setNext(source.next()) else setDone()
    }

    @Test // MISC-J11
    fun yieldsValuesThenDone() {
        val it = Over(listOf("a", "b"))
        assertEquals(listOf<Any>("a", "b"), it.asSequence().toList())
        assertFalse(it.hasNext())
        assertThrows(UnsupportedOperationException::class.java) { it.remove() }
    }

    @Test
    fun failedComputeSticks() {
        val it = object : BufferedIterator() { override fun computeNext() = throw IllegalStateException() }
        assertThrows(IllegalStateException::class.java) { it.hasNext() }
        assertEquals("Failed requirement.", assertThrows(IllegalArgumentException::class.java) { it.hasNext() }.message)
        // A computeNext that calls neither setter gives false once, and the next hasNext call then
        // fails its requirement.
        val silent = object : BufferedIterator() { override fun computeNext() {} }
        assertFalse(silent.hasNext())
        assertThrows(IllegalArgumentException::class.java) { silent.hasNext() }
    }
}
