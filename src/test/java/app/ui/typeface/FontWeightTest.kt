/*
 * Checks that each font weight picks its own typeface from a typeface set, and that the empty set
 * yields null.
 */
package app.ui.typeface

import android.graphics.Typeface
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FontWeightTest {
    @Test // UI-J8: each weight gets its own typeface from the set
    fun resolvesPerWeight() {
        // Each getter returns a different system typeface, so the identity checks show which
        // getter a weight used.
        val set = object : TypefaceSet {
            override fun getBold() = Typeface.DEFAULT_BOLD
            override fun getLight() = Typeface.SERIF
            override fun getMedium() = Typeface.MONOSPACE
            override fun getRegular() = Typeface.DEFAULT
        }
        assertSame(Typeface.DEFAULT, FontWeight.REGULAR.resolve(set))
        assertSame(Typeface.MONOSPACE, FontWeight.MEDIUM.resolve(set))
        assertSame(Typeface.DEFAULT_BOLD, FontWeight.BOLD.resolve(set))
        assertSame(Typeface.SERIF, FontWeight.LIGHT.resolve(set))
        // The empty set has no typeface for a weight, so resolve returns null.
        assertNull(FontWeight.BOLD.resolve(TypefaceSet.EMPTY))
    }
}
