/*
 * Tests, with a clock fixed at now, how DefaultUpdatePolicy picks which billing infos need an
 * update, and how BillingInfoUpdateTask hands its maps, executor and manager on to
 * BillingInfoMerger. The Manager fake supplies the first-check flag and the stored infos that the
 * policy compares against. The first two tests assert on the keys the policy returns. The third
 * reads what BillingInfoMerger recorded.
 */
package io.appmetrica.analytics.billingv4.impl

import app.clock.SystemClock2
import io.appmetrica.analytics.billinginterface.internal.BillingInfo
import io.appmetrica.analytics.billinginterface.internal.ProductType.INAPP
import io.appmetrica.analytics.billinginterface.internal.ProductType.SUBS
import io.appmetrica.analytics.billinginterface.internal.config.BillingConfig
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.Executor

class BillingPolicyTest {
    private val now = 1_000_000_000L
    /**
     * The clock always returns now, so each time below is an exact offset from now in
     * milliseconds, against the seconds in the config.
     */
    private val policy = DefaultUpdatePolicy(object : SystemClock2() { override fun currentTimeMillis() = now })
    private val config = BillingConfig(60, 100) // resend subscriptions after 60 s; in-app max age 100 s

    /**
     * firstCheck chooses which rules the policy applies; get gives null for an sku that is not
     * stored.
     */
    private class Manager(val firstCheck: Boolean, val stored: Map<String, BillingInfo>) : BillingInfoManager {
        override fun isFirstInappCheckOccurred() = firstCheck
        override fun get(sku: String) = stored[sku]
    }

    @Test // MISC-J4: before the first in-app check, only the in-app age limit applies
    fun inappAgeLimitBeforeFirstCheck() {
        // With a 100 s maximum age, old at 101 000 ms back falls outside and is dropped, while new
        // at 99 000 ms back stays.
        val items = mapOf(
            "old" to BillingInfo(INAPP, "old", "t", now - 101_000, 0),
            "new" to BillingInfo(INAPP, "new", "t", now - 99_000, 0))
        assertEquals(listOf("new"), policy.getBillingInfoToUpdate(config, items, Manager(false, emptyMap())).keys.toList())
    }

    @Test
    fun storedTokenSkipsUnlessSubscriptionIsDueAgain() {
        val stored = mapOf(
            "i" to BillingInfo(INAPP, "i", "t", 0, now),
            "sRecent" to BillingInfo(SUBS, "sRecent", "t", 0, now - 59_000),
            "sDue" to BillingInfo(SUBS, "sDue", "t", 0, now - 60_000),
            "other" to BillingInfo(INAPP, "other", "t", 0, now))
        // i matches its stored token t and is skipped. sRecent was stored 59 s back, under the 60
        // s period. sDue sits exactly 60 s back, so the boundary counts as due. other has token t2
        // against a stored t, so it is returned. Keys keep the insertion order of items.
        val items = mapOf(
            "i" to BillingInfo(INAPP, "i", "t", 0, 0),
            "sRecent" to BillingInfo(SUBS, "sRecent", "t", 0, 0),
            "sDue" to BillingInfo(SUBS, "sDue", "t", 0, 0),
            "other" to BillingInfo(INAPP, "other", "t2", 0, 0))
        assertEquals(listOf("sDue", "other"), policy.getBillingInfoToUpdate(config, items, Manager(true, stored)).keys.toList())
    }

    @Test // MISC-J5
    fun updateTaskHandsInfosToMerger() {
        // The executor runs each task inline, so the merge is recorded before the assertion.
        val exec = Executor { it.run() }
        val manager = Manager(true, emptyMap())
        val old = mapOf("a" to BillingInfo(INAPP, "a", "t", 0, 0)); val new = emptyMap<String, BillingInfo>()
        // merges is shared static state; clearing it first lets single() see only this run's
        // merge.
        BillingInfoMerger.merges.clear()
        BillingInfoUpdateTask(BillingInfoUpdater(exec, BillingInfoUpdater.BillingClientWrapper(manager)), old, new).invoke()
        assertEquals(listOf(old, new, exec, manager), BillingInfoMerger.merges.single().toList())
    }
}
