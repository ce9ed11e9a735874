/*
 * Checks that the parenthesis tokens print as the characters they stand for.
 */
package app.token

import org.junit.Assert.assertEquals
import org.junit.Test

class TokensTest {
    @Test // UI-J17
    fun parenTokensPrintAsSource() {
        // joinToString prints the token through its toString, so this checks the same text as the
        // line below.
        assertEquals("(", listOf(OpenParenToken.INSTANCE).joinToString(""))
        assertEquals(")", CloseParenToken.INSTANCE.toString())
    }
}
