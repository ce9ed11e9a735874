/*
 * Exercises the hand-written DI factories and providers as a component would wire them. Test
 * doubles are wrapped in ValueSupplier lambdas, the providers are composed, and each get() result
 * is checked by identity against the supplied objects. The tests also check that the holder's
 * value is read lazily and only once, and which exceptions appear when a supplier yields null or a
 * value of the wrong type.
 */
package app.di

import app.di.check.CheckHolder
import app.di.check.CompositeProvider
import app.di.holder.Holder
import app.di.holder.HolderProvider
import app.di.list.ListProvider
import app.di.pair.Checker
import app.di.pair.PairProvider
import app.di.pair.ScopedPairProvider
import app.di.pair.TypeHintReferenceProvider
import app.di.provider.ResultProvider
import app.di.result.RawResult
import app.di.sdk.SdkContext
import app.di.types.Fallback
import app.di.types.VariableController
import app.view.ViewService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import util.supplier.ValueSupplier

class DiFactoriesTest {
    private val sdk = object : SdkContext {}
    private val checker = object : Checker {}
    private val hints = object : TypeHintReferenceProvider {}
    private val variables = object : VariableController {}
    private val fallback = object : Fallback {}

    /**
     * s wraps a fixed value, so every get() on that supplier returns the same instance and
     * assertSame can compare identities.
     */
    private fun <T> s(value: T) = ValueSupplier { value }

    @Test // UI-J15: a DI component wires the factories and asks each for its product
    fun componentGetsFreshProducts() {
        var reads = 0
        // reads counts runs of the lambda, showing when the lazy divStatePath is first evaluated.
        val holders = HolderProvider.of { reads++; "state" }
        val checks = CompositeProvider.of(s(checker), s(hints), s(variables), s(sdk), s(fallback), holders)
        val check: CheckHolder = checks.get()
        assertEquals(0, reads) // the holder's lazy value is not read while wiring
        assertEquals(listOf(checker, hints, variables, sdk, fallback),
            listOf(check.divChecker, check.divTypeHintReferenceProvider, check.divVariableController, check.divParsingHistogramProxy, check.fallback))
        val holder: Holder = check.divStateManager
        assertEquals("state" to "state", holder.divStatePath.get() to holder.divStatePath.get())
        // Two get() calls returned the value but the lambda ran once, so the lazy value is cached
        // after the first read.
        assertEquals(1, reads)
        // A second holders.get() builds another Holder with its own lazy, so each get() yields a
        // fresh product.
        assertNotSame(holder.divStatePath, holders.get().divStatePath)

        val pair = PairProvider.of(s(sdk), checks).get()
        val scoped = ScopedPairProvider.of(s(sdk), checks).get()
        assertTrue(pair.context === sdk && scoped.context === sdk && pair.divBindingProvider !== scoped.divBindingProvider)
        assertEquals(listOf(1), ListProvider.of(s(listOf(1))).get().list)
        assertTrue(BooleanFactory.create(s(true)).get().value)
        val service = object : ViewService {}
        assertSame(service, ContextFactory.create(s(null), s(service)).get().service)
        val raw = object : RawResult {}
        assertSame(raw, ResultProvider.of(s(raw)).get())
    }

    @Test
    fun wrongOrMissingValuesFail() {
        assertEquals(NullPointerException::class, runCatching { BooleanFactory.create(s(null)).get() }.exceptionOrNull()!!::class)
        // A supplier holding the wrong type must fail with ClassCastException when get() runs, not
        // be accepted.
        assertEquals(ClassCastException::class, runCatching { PairProvider.of(s(checker), s(null)).get() }.exceptionOrNull()!!::class)
        val npe = runCatching { ResultProvider.of(s(null)).get() }.exceptionOrNull()!!
        assertEquals("Cannot return null from a non-@Nullable @Provides method", npe.message)
    }
}
