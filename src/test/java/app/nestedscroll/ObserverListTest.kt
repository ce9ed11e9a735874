/*
 * Checks that removing an observer leaves only the others in the list, in the order they were
 * added.
 */
package app.nestedscroll

import org.junit.Assert.assertEquals
import org.junit.Test

class ObserverListTest {
    @Test // UI-J11
    fun addAndRemoveObservers() {
        val list = ObserverList()
        list.addObserver("a")
        list.addObserver("b")
        list.removeObserver("a")
        assertEquals(listOf("b"), list.observers)
    }
}
