/*
 * Checks that ColorFilterFactory.createColorFilter returns a filter holding the exact color and
 * blend mode passed in, run under Robolectric so android.graphics objects can be built.
 */
package app.color

import android.graphics.BlendMode
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorFilterFactoryTest {
    @Test // UI-J9
    fun createColorFilterKeepsColorAndMode() {
        val filter = ColorFilterFactory.createColorFilter(Color.RED, BlendMode.SRC_IN)
        assertEquals(Color.RED, filter.color)
        assertEquals(BlendMode.SRC_IN, filter.mode)
    }
}
