/*
 * Tests three Ignite bridge classes against RecConfig and RecSession. RecConfig is a
 * ConnectionConfig that records setListener, addListener, notifyServiceConnected and destroy calls
 * and answers queries from fixed values. RecSession records each SessionListener callback in
 * order. DefaultServiceListener registers with the config, forwards queries to it and relays
 * events to the session until destroyed. IgniteServiceConnection also registers, but its status
 * queries answer false, most lookups answer null, and no events are relayed.
 * ServiceConnectionNotifier reads the config's store only when run.
 */
package app.ignite.bridge

import android.content.ComponentName
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import listener.SessionListener
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Ignite connection owner's part: a config that records and answers from its own state. */
class RecConfig : ConnectionConfig() {
    /**
     * Call names in order, so tests can check both which hooks ran and their sequence.
     */
    val calls = mutableListOf<String>()
    var added: AdConfigStore? = null
    /**
     * Calls through to the base implementation; the tests expect store to hold the registered
     * listener afterwards.
     */
    override fun setListener(l: AdConfigStore?) { calls += "set"; super.setListener(l) }
    /**
     * Only records the listener and skips the base behaviour.
     */
    override fun addListener(l: AdConfigStore?) { calls += "add"; added = l }
    override fun notifyServiceConnected(n: ComponentName?, b: IBinder?) { calls += "notify" }
    override fun onServiceDisconnected(n: ComponentName?) {}
    override fun onCredentialsRequestSuccess(a: String?, s: String?) {}
    override fun onCredentialsRequestFailed(m: String?) {}
    override fun isInitialized() = true
    override fun isConnected() = true
    override fun isEnabled() = true
    override fun isReady() = true
    override fun isBound() = true
    override fun getSessionId() = "sid"
    override fun getState() = "st"
    override fun getAppId() = "app"
    override fun getService() = null
    override fun getContext() = null
    override fun disconnect() {}
    override fun reset() {}
    override fun destroy() { calls += "destroy" }
    override fun onConnectionFailed(e: String?) {}
    override fun onAuthenticationFailed(e: String?) {}
    override fun onAuthenticated(d: String?) {}
}

class RecSession : SessionListener {
    val events = mutableListOf<Any?>()
    /**
     * The connected event is kept as a two-element list so name and binder are compared together.
     */
    override fun onIgniteServiceConnected(n: ComponentName?, b: IBinder?) { events.add(listOf(n, b)) }
    override fun onIgniteServiceConnectionFailed(e: String?) { events += "failed:$e" }
    override fun onIgniteServiceAuthenticationFailed(e: String?) { events += "authFailed:$e" }
    override fun onIgniteServiceAuthenticated(d: String?) { events += "auth:$d" }
}

@RunWith(RobolectricTestRunner::class)
class IgniteBridgeTest {
    private val name = ComponentName("p", "p.S")
    private val binder = Binder()
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test // IGN-J1
    fun decoratorForwardsQueriesAndRelaysEvents() {
        val cfg = RecConfig(); val ev = RecSession()
        val d = DefaultServiceListener(cfg, ev)
        assertEquals(listOf("set", "add"), cfg.calls)
        // The decorator is both the config's store and its added listener.
        assertSame(d, cfg.store); assertSame(d, cfg.added)
        assertEquals(listOf("sid", "st", "app"), listOf(d.sessionId, d.state, d.appId))
        assertTrue(d.isReady && d.isConnected)
        // The connected event reaches the session only after the main looper is idled.
        cfg.onServiceConnected(name, binder); idle()
        d.onAuthenticated("d"); d.onConnectionFailed("c"); d.onAuthenticationFailed("a")
        assertEquals(listOf(listOf(name, binder), "auth:d", "failed:c", "authFailed:a"), ev.events)
        d.destroy()
        d.onConnectionFailed("x"); d.notifyServiceConnected(name, binder)
        // destroy reaches the config last, and events after it add nothing, leaving the four
        // earlier ones.
        assertEquals("destroy", cfg.calls.last()); assertEquals(4, ev.events.size)
    }

    @Test // IGN-J2
    fun inertConnectionAnswersFalseAndRelaysNothing() {
        val cfg = RecConfig(); val ev = RecSession()
        val c = IgniteServiceConnection(cfg, ev)
        assertSame(c, cfg.store); assertSame(c, cfg.added)
        // RecConfig answers true to all five queries, so these false results come from the
        // connection itself; only appId is taken from the config.
        assertFalse(c.isInitialized || c.isConnected || c.isEnabled || c.isBound || c.isReady)
        assertEquals(listOf(null, null, null, null), listOf(c.service, c.context, c.sessionId, c.state))
        assertEquals("app", c.appId)
        c.onAuthenticated("d"); c.onConnectionFailed("c"); c.onAuthenticationFailed("a")
        // Neither the direct calls nor the config's connected path reach the session.
        c.notifyServiceConnected(name, binder); cfg.onServiceConnected(name, binder); idle()
        assertTrue(ev.events.isEmpty())
    }

    @Test // IGN-J3
    fun notifierReadsStoreWhenRun() {
        val cfg = RecConfig(); val ev = RecSession()
        val n = ServiceConnectionNotifier(cfg, name, binder)
        // The store is read at run time, so registering a listener afterwards lets the second run
        // deliver the event.
        n.run() // no store yet: nothing, no throw
        DefaultServiceListener(cfg, ev)
        n.run()
        assertEquals(listOf<Any?>(listOf(name, binder)), ev.events)
    }
}
