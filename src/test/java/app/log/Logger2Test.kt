/*
 * Checks that the log facade forwards debug, info and warn calls to an installed delegate,
 * formatting each message with its arguments, and drops calls once the delegate is cleared.
 */
package app.log

import org.junit.Assert.assertEquals
import org.junit.Test

class Logger2Test {
    @Test // IGN-J7
    fun callsGoToDelegateUntilItIsCleared() {
        val got = mutableListOf<String>()
        Logger2.setDelegate(object : LogDelegate {
            override fun d(f: String, vararg a: Any?) { got += "d " + f.format(*a) }
            override fun i(f: String, vararg a: Any?) { got += "i " + f.format(*a) }
            override fun w(f: String, vararg a: Any?) { got += "w " + f.format(*a) }
        })
        Logger2.debug("f %s", "a"); Logger2.info("f %s", "b"); Logger2.warn("f %s", "c")
        // Clearing the delegate with null means the next debug call reaches nobody, so the
        // recorded list stays at three entries.
        Logger2.setDelegate(null)
        Logger2.debug("f %s", "x")
        assertEquals(listOf("d f a", "i f b", "w f c"), got)
    }
}
