/*
 * Covers PreferenceStore's typed setters, LogUtil's output gate and AppExecutors.runOnMainThread.
 * State is reset both before and after each test because the prefs singleton, the debug flag and
 * the remote log switch are all static.
 */
package ads.support

import ad.config.RemoteConfigLoader
import ads.AdSdk
import ads.SdkTestState
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.util.concurrent.TimeUnit

/** CORE-J33: the support pieces that touch Android (prefs, log switch, main-thread hand-over). */
@RunWith(RobolectricTestRunner::class)
class SupportTest {

    @Before
    fun setUp() = SdkTestState.reset()

    @After
    fun tearDown() = SdkTestState.reset()

    @Test
    fun coreJ33_prefsRoundTrip() {
        val store = PreferenceStore.getInstance()
        // Argument order differs: putInt, putBoolean and putFloat take the value first and the key
        // second, while putString takes the key and then the value.
        store.putInt(7, "i")
        store.putString("s", "v")
        store.putBoolean(true, "b")
        store.putFloat(0.5f, "f")
        val prefs = PreferenceStore.getInstance().prefs
        assertEquals(7, prefs.getInt("i", 0))
        assertEquals("v", prefs.getString("s", null))
        assertTrue(prefs.getBoolean("b", false))
        assertEquals(0.5f, prefs.getFloat("f", 0f), 0f)
    }

    @Test
    fun coreJ33_logOnlyWhenDebugOrRequestVersionOne() {
        // A log is written only when AdSdk.debugEnabled is set or sdkLogSwitch is 1, so this first
        // call is dropped. A null message writes nothing, and a null tag falls back to
        // LogUtil.TAG.
        LogUtil.logDebug("t", "off")
        AdSdk.debugEnabled = true
        LogUtil.logDebug("t", "debug")
        LogUtil.logDebug("t", null)
        LogUtil.logDebug(null, "default tag")
        AdSdk.debugEnabled = false
        RemoteConfigLoader.sdkLogSwitch = 1
        LogUtil.logDebug("t", "remote")
        assertEquals(listOf("debug", "remote"), ShadowLog.getLogsForTag("t").map { it.msg })
        assertEquals(listOf("default tag"), ShadowLog.getLogsForTag(LogUtil.TAG).map { it.msg })
    }

    @Test
    fun coreJ33_runOnMainThreadRunsNowOnMainElsePosts() {
        val ran = mutableListOf<String>()
        // On the main thread the block runs at once, before runOnMainThread returns.
        AppExecutors.runOnMainThread { ran.add("main") }
        assertEquals(listOf("main"), ran)
        // From a worker thread the block is posted to the main looper, so it runs only once the
        // looper is idled below.
        AppExecutors.executor.submit { AppExecutors.runOnMainThread { ran.add("worker") } }.get(5, TimeUnit.SECONDS)
        assertEquals(listOf("main"), ran)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        assertEquals(listOf("main", "worker"), ran)
    }
}
