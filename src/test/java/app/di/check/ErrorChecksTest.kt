/*
 * Checks which ParseErrorType values ErrorChecks.isFailed treats as failures, that
 * TextExtractor.textOf returns the data text for all eight DivModel variants, and that
 * textOf(null) throws NoWhenBranchMatchedException because its when has no branch for null.
 */
package app.di.check

import div.model.DivModel
import div.parser.ParsingException
import div.parser.ParseErrorType
import kotlin.NoWhenBranchMatchedException
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorChecksTest {
    @Test // UI-J7: which parse-error kinds count as failed
    fun failedKinds() {
        // values() keeps declaration order, so the expected list must follow the enum's order.
        val failed = ParseErrorType.values().filter { ErrorChecks.isFailed(ParsingException(it, "")) }
        assertEquals(listOf(ParseErrorType.MISSING_VARIABLE, ParseErrorType.TYPE_MISMATCH, ParseErrorType.INVALID_VALUE), failed)
    }

    @Test // UI-J7: text of each model variant
    fun textOfEveryVariant() {
        val d = DivModel.Data("hi")
        val items = listOf(DivModel.Variant1(d), DivModel.Variant2(d), DivModel.Variant3(d), DivModel.Variant4(d),
            DivModel.Variant5(d), DivModel.Variant6(d), DivModel.Variant7(d), DivModel.Variant8(d))
        items.forEach { assertEquals("hi", TextExtractor.textOf(it)) }
    }

    @Test(expected = NoWhenBranchMatchedException::class)
    fun nullItemHasNoBranch() {
        TextExtractor.textOf(null)
    }
}
