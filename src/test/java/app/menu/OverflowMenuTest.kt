/*
 * Checks that the overflow menu's click listener, attached to a button, builds and shows a popup
 * menu. It passes the created menu to the listener's onMenuCreated and then calls onMenuShown
 * once. The activity's content holds a root layout with the button, and the menu is built from the
 * activity, the button and that root.
 */
package app.menu

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.widget.PopupMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class OverflowMenuTest {
    @Test // UI-J4: a click on the overflow button shows a popup menu and tells the listener
    fun clickShowsMenu() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        val button = Button(activity).also { root.addView(it) }
        activity.setContentView(root)
        val created = mutableListOf<PopupMenu>()
        var shown = 0
        // setListener returns the menu itself, so it can be chained from the constructor.
        val menu = OverflowMenu(activity, button, root).setListener(object : OverflowMenu.MenuListener {
            override fun onMenuCreated(menu: PopupMenu) { created += menu }
            override fun onMenuShown() { shown++ }
        })
        // The menu exposes its own click listener, and nothing is shown until that listener runs
        // on a click.
        button.setOnClickListener(menu.clickListener)
        button.performClick()
        assertEquals(1, created.size)
        assertEquals(1, shown)
        // The instance passed to the listener is the one the menu keeps, and it is also the popup
        // that Robolectric last saw created.
        assertSame(created[0], menu.menu)
        assertSame(menu.menu, ShadowPopupMenu.getLatestPopupMenu())
        assertTrue(shadowOf(menu.menu).isShowing)
    }
}
