/*
 * Checks that an ad break position keeps the type and value it was built with, and the declaration
 * order of the type constants.
 */
package com.yandex.mobile.ads.instream

import org.junit.Assert.assertEquals
import org.junit.Test

class InstreamAdBreakPositionTest {
    @Test // UI-J18
    fun positionKeepsTypeAndValue() {
        val p = InstreamAdBreakPosition(InstreamAdBreakPosition.Type.MILLISECONDS, 1500L)
        assertEquals(InstreamAdBreakPosition.Type.MILLISECONDS to 1500L, p.positionType to p.value)
        assertEquals(listOf("PERCENTS", "MILLISECONDS", "POSITION"), InstreamAdBreakPosition.Type.values().map { it.name })
    }
}
