package com.ironsource.adqualitysdk.sdk.amazon

import com.amazon.device.ads.DTBAdResponse
import java.nio.BufferUnderflowException
import org.junit.Assert.*
import org.junit.Test

class AmazonDtbAdapterTest {
    // APS-J9. The adapter's string table (keys, regex, hook names) is hidden text whose data is
    // empty, so its class initialiser reads 1191 chars from an empty buffer and fails; the class can
    // never load, and no handler, lookup or wrapper behind it can run.
    @Test
    fun apsJ9_adapterFailsToLoadOnEmptyStringTable() {
        // The ad-quality core loads its adapters by name.
        val e = assertThrows(ExceptionInInitializerError::class.java) {
            Class.forName("com.ironsource.adqualitysdk.sdk.amazon.AmazonDtbAdapter")
        }
        assertTrue(e.cause is BufferUnderflowException)
        assertThrows(NoClassDefFoundError::class.java) { AmazonDtbAdapter.bidIdOf(DTBAdResponse("r")) }
    }
}
