/*
 * Exercises pieces of a dependency-injection runtime: a set factory built from providers, instance
 * factories, and a delegate provider that can be set once. It also covers argument checks, a
 * double-checked lazy wrapper under concurrent access, and the hash set capacity helper.
 */
package di.internal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import util.supplier.ValueSupplier
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

class DiRuntimeTest {
    /**
     * Runs the block and returns what it threw; the !! fails the test if the block threw nothing.
     */
    private fun err(block: () -> Unit) = runCatching(block).exceptionOrNull()!!

    @Test // UI-J16: a component builds a set, instances and a delegate
    fun runtimeBuildsValues() {
        val set = SetFactory.builder(2, 0).addProvider(InstanceFactory.of("x")).addProvider { "y" }.build().get()
        assertEquals(setOf("x", "y"), set)
        assertEquals(UnsupportedOperationException::class, err { set.add("z") }::class)
        assertEquals(emptySet<Any>(), SetFactory.EMPTY.get())
        assertSame(InstanceFactory.empty(), InstanceFactory.ofNullable(null))
        assertNull(InstanceFactory.empty().get())
        val delegate = DelegateProvider()
        DelegateProvider.setDelegate(delegate) { "d" }
        assertEquals("d", delegate.get())
    }

    @Test
    fun misuseFails() {
        assertEquals("instance cannot be null", err { InstanceFactory.of(null) }.message)
        val delegate = DelegateProvider()
        assertEquals(IllegalStateException::class, err { delegate.get() }::class)
        DelegateProvider.setDelegate(delegate) { 1 }
        // A delegate can be set only once; setting it a second time throws.
        assertEquals(IllegalStateException::class, err { DelegateProvider.setDelegate(delegate) { 2 } }::class)
        // A provider that returns null makes get fail instead of putting null into the set.
        assertEquals(NullPointerException::class, err { SetFactory.builder(1, 0).addProvider { null }.build().get() }::class)
        assertEquals("java.lang.String must be set", err { Preconditions.checkBuilderRequirement(null, String::class.java) }.message)
        assertEquals(NullPointerException::class, err { DoubleCheck.lazy(null) }::class)
    }

    @Test
    fun lazyCallsSupplierOnceUnderRace() {
        val calls = AtomicInteger()
        val start = CountDownLatch(1)
        val lazy = DoubleCheck.lazy(ValueSupplier { calls.incrementAndGet(); Any() })
        val seen = java.util.Collections.synchronizedSet(HashSet<Any>())
        (1..4).map { thread { start.await(); seen += lazy.get() } }.also { start.countDown() }.forEach { it.join(5000) }
        assertEquals(1 to 1, calls.get() to seen.size)
    }

    @Test
    fun hashSetCapacity() {
        // Small sizes get room to spare, so 2 becomes 3 and 3 becomes 5, while 2 to the 30th is
        // capped at Int.MAX_VALUE.
        assertEquals(listOf(3, 5, Int.MAX_VALUE), listOf(2, 3, 1 shl 30).map { CollectionUtils.calculateHashSetCapacity(it) })
    }
}
