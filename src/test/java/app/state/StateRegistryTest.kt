/*
 * Checks that enable() turns on the registry's global switch.
 */
package app.state

import org.junit.Assert.assertTrue
import org.junit.Test

class StateRegistryTest {
    @Test // UI-J12
    fun enableTurnsOnTheSwitch() {
        StateRegistry.enable()
        assertTrue(StateRegistry.enabled)
    }
}
