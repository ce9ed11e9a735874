/*
 * Checks that ExceptionInfo.buildErrorParams flattens a throwable into alternating keys and
 * values, where name, message and stack trace text make six entries and a non-null error code
 * appends two more.
 */
package app.error

import app.analytics.ErrorCode
import org.junit.Assert.assertEquals
import org.junit.Test

class ExceptionInfoTest {
    @Test // IGN-J5
    fun flattensExceptionIntoKeyValues() {
        val p = ExceptionInfo.buildErrorParams(RuntimeException("boom"), null)
        assertEquals(6, p.size)
        assertEquals(listOf("exception_name", "RuntimeException", "description", "boom", "stack_trace"), p.take(5))
        assertEquals(true, (p[5] as String).startsWith("java.lang.RuntimeException: boom"))
        val q = ExceptionInfo.buildErrorParams(RuntimeException("boom"), ErrorCode.ONE_DT_EMPTY_ENTITY)
        assertEquals(listOf("error_code", ErrorCode.ONE_DT_EMPTY_ENTITY.code), q.drop(6))
    }
}
