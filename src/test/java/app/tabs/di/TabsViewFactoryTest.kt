/*
 * Checks the factory that builds a tabs view from nine value suppliers: each get() builds a new
 * view whose fields are the exact objects the suppliers return. A supplier that returns an object
 * of the wrong type makes the build fail with a ClassCastException. The stubs are empty interface
 * implementations whose identity is all the test compares.
 */
package app.tabs.di

import app.binding.ObserverSource
import app.binding.PagerController
import app.data.DataSource
import app.gesture.GestureHandler
import app.gesture.TaskScheduler
import app.image.ImageLoader
import app.nestedscroll.ObserverList
import app.view.ViewProvider
import app.view.ViewRegistry
import com.yandex.div.internal.widget.tabs.TabsStyle
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import util.supplier.ValueSupplier

class TabsViewFactoryTest {
    private val observers = object : ObserverSource {}
    private val gesture = object : GestureHandler {}
    /**
     * Registry stub that accepts any registration and never finds a view.
     */
    private val registry = object : ViewRegistry {
        override fun registerView(key: String, provider: ViewProvider, count: Int) {}
        override fun findView(key: String) = null
    }
    private val style = TabsStyle()
    private val pager = object : PagerController {}
    private val data = object : DataSource {}
    private val task = object : TaskScheduler {}
    private val image = object : ImageLoader {}

    /**
     * Only the first supplier varies, so one helper serves both the good case and the wrong-type
     * case. The ninth supplier returns null.
     */
    private fun factory(first: Any) = TabsViewFactory.create(
        ValueSupplier { first }, ValueSupplier { gesture }, ValueSupplier { registry }, ValueSupplier { style },
        ValueSupplier { pager }, ValueSupplier { data }, ValueSupplier { task }, ValueSupplier { image }, ValueSupplier { null })

    @Test // UI-J5: a DI component asks the factory for a TabsView
    fun buildsNewViewFromSuppliers() {
        val factory = factory(observers)
        val view = factory.get()
        // Pairs each stub with the matching view field and requires the same instance, not an
        // equal copy.
        listOf(observers, gesture, registry, style, pager, data, task, image)
            .zip(listOf(view.observerList, view.gesture, view.registry, view.tabsStyle, view.pager, view.data, view.task, view.image))
            .forEach { (want, got) -> assertSame(want, got) }
        // Each get() builds a new view instead of returning a cached one.
        assertNotSame(view, factory.get())
    }

    /**
     * An ObserverList is not an observer source, so the build fails with a ClassCastException.
     */
    @Test(expected = ClassCastException::class)
    fun wrongSupplierTypeFails() {
        factory(ObserverList()).get()
    }
}
