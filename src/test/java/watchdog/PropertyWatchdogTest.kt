/*
 * A Robolectric test that calls startWatching twice on a PropertyWatchdog. It checks that the
 * receiver is registered once, with the exported flag, for the property-changed action. It also
 * checks that each call writes a debug line, captured through a temporary Logger2 delegate.
 */
package watchdog

import android.content.Context
import android.content.Intent
import app.log.LogDelegate
import app.log.Logger2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PropertyWatchdogTest {
    @Test // IGN-J6: starting twice registers the receiver once and logs each start
    fun registersReceiverOnce() {
        val app = RuntimeEnvironment.getApplication()
        val starts = mutableListOf<List<Any?>>()
        // Only debug calls are recorded, each stored as its format followed by its arguments, so
        // starts gains one entry per d call.
        Logger2.setDelegate(object : LogDelegate {
            override fun d(f: String?, vararg a: Any?) { starts += listOf(f) + a }
            override fun i(f: String?, vararg a: Any?) {}
            override fun w(f: String?, vararg a: Any?) {}
        })
        val w = PropertyWatchdog(app, null, null)
        w.startWatching(); w.startWatching()
        // Logger2's delegate is global, so it is reset before the assertions to keep later logging
        // out of starts.
        Logger2.setDelegate(null)
        val hit = shadowOf(app).getReceiversForIntent(Intent("com.dt.ignite.service.action.PROPERTY_CHANGED"))
        assertEquals(listOf(w.receiver), hit)
        // exported: the property changes come from the Ignite service's own package
        assertEquals(Context.RECEIVER_EXPORTED, shadowOf(app).registeredReceivers.single().flags)
        assertTrue(w.receiver.registered)
        // Two starts give two debug lines, while the receiver appears only once among the
        // registrations checked above.
        assertEquals(2, starts.size); assertEquals(listOf("%s : start", "OneDTPropertyWatchdog"), starts[0])
    }
}
