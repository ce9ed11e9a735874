/*
 * Checks that the provider from ThemedContextProvider.of wraps the supplied base context in a new
 * themed wrapper when its flag supplier yields true, and returns the base context itself when the
 * flag is false.
 */
package app.di.provider

import android.R
import android.view.ContextThemeWrapper
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import util.supplier.ValueSupplier

@RunWith(RobolectricTestRunner::class)
class ThemedContextProviderTest {
    private val base = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Material)

    private fun provider(enabled: Boolean) =
        ThemedContextProvider.of({ base }, { R.style.Theme_Material_Light }, ValueSupplier { enabled })

    @Test // UI-J15: themed context when the flag is on, the base context otherwise
    fun themesOnlyWhenEnabled() {
        val themed = provider(true).get()
        // Identity matters here: the result must be a fresh wrapper whose baseContext is exactly
        // this base, not a copy.
        assertTrue(themed is ContextThemeWrapper && themed.baseContext === base)
        assertNotSame(base, themed)
        assertSame(base, provider(false).get())
    }
}
