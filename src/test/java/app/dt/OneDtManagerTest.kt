/*
 * Drives OneDtManager.onEntity and onStatus against a real DtStorage backed by Robolectric shared
 * preferences, a recording DtSession and a Logger2 delegate that captures log arguments. Each test
 * builds the manager through manager(), which installs the delegate, storage and parser before
 * construction. tearDown clears the global delegate so it does not leak into other tests. The
 * encryptor lambda chooses the path: returning a pair leads to storage, while throwing IOException
 * leads to the encryption error log.
 */
package app.dt

import android.content.Context
import android.util.Pair
import app.analytics.ErrorCode
import app.analytics.EventType
import app.ignite.bridge.DtSession
import app.log.LogDelegate
import app.log.Logger2
import app.storage.DtStorage
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class OneDtManagerTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("dt", Context.MODE_PRIVATE)
    /**
     * Each entry holds the vararg arguments of one info or warning call; debug calls are dropped.
     */
    private val logged = mutableListOf<List<Any?>>()
    private val session = object : DtSession() {
        val got = mutableListOf<Any?>()
        override fun onError(message: String?) { got += "error:$message" }
        override fun onOneDt(oneDt: Any?) { got += oneDt }
    }

    private fun manager(enc: DtStorage.Encryptor): OneDtManager {
        Logger2.setDelegate(object : LogDelegate {
            override fun d(f: String?, vararg a: Any?) {}
            override fun i(f: String?, vararg a: Any?) { logged += a.toList() }
            override fun w(f: String?, vararg a: Any?) { logged += a.toList() }
        })
        session.storage = DtStorage(prefs, enc)
        session.oneDtParser = DtSession.OneDtParser { "parsed:$it" }
        return OneDtManager(null, session)
    }

    @After fun tearDown() = Logger2.setDelegate(null)

    @Test // IGN-J4
    fun entityIsEncryptedStoredParsedAndDelivered() {
        manager { Pair("iv", "ct:$it") }.onEntity("E1")
        // The encryptor's pair is stored as a JSON array, iv first and ciphertext second, under
        // the odt key.
        assertEquals("[\"iv\",\"ct:E1\"]", prefs.getString("odt", null))
        assertEquals("parsed:E1", session.oneDt)
        assertEquals(listOf<Any?>("parsed:E1"), session.got)
        assertTrue(logged.isEmpty())
    }

    @Test
    fun emptyEntityIsReportedAndNotStored() {
        val m = manager { Pair("iv", it) }
        m.onEntity(""); m.onEntity(null)
        // An empty string and null give the same error, one per call, and neither is parsed or
        // stored.
        assertEquals(listOf("error:One DT is empty", "error:One DT is empty"), session.got)
        // Only the first log entry is checked: the event type, then the error code.
        assertEquals(listOf(EventType.RAW_ONE_DT_ERROR, ErrorCode.ONE_DT_EMPTY_ENTITY), logged[0])
        assertNull(prefs.getString("odt", null)); assertNull(session.oneDt)
    }

    @Test
    fun encryptorFailureIsReportedAndEntityStillDelivered() {
        manager { throw IOException("x") }.onEntity("E2")
        assertEquals(EventType.ENCRYPTION_EXCEPTION, logged[0][0])
        // The second logged argument is an array of alternating keys and values, beginning with
        // the exception name and ending with the error code.
        val params = (logged[0][1] as Array<*>).toList()
        assertEquals(listOf("exception_name", "IOException"), params.take(2))
        assertEquals(listOf("error_code", ErrorCode.FAILED_STORE_ENCRYPTED_DATA.code), params.takeLast(2))
        assertNull(prefs.getString("odt", null))
        // A failed encryption skips storage, but the entity is still parsed and delivered.
        assertEquals(listOf<Any?>("parsed:E2"), session.got)
    }

    @Test
    fun statusGoesToOnError() {
        manager { Pair("iv", it) }.onStatus("s")
        assertEquals(listOf<Any?>("error:s"), session.got)
    }
}
