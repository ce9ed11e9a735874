/*
 * Maps six decoded type names to the indices 1 to 6 and back, with indexOfType returning 0 for an
 * unknown name.
 */
package ads

import strings.StringCompareUtil

object AdTypeMapper {
    val adTypeOne      = StringCompareUtil.compareDecoded("", "")
    val adTypeTwo      = StringCompareUtil.compareDecoded("", "")
    val adTypeThree    = StringCompareUtil.compareDecoded("", "")
    val adTypeFour     = StringCompareUtil.compareDecoded("", "")
    val adTypeFive     = StringCompareUtil.compareDecoded("", "")
    val adTypeSix = StringCompareUtil.compareDecoded("", "")
    @JvmStatic
    fun indexOfType(type: String): Int = when (type) {
        adTypeOne -> 1
        adTypeTwo -> 2
        adTypeThree -> 3
        adTypeFour -> 4
        adTypeFive -> 5
        adTypeSix -> 6
        else -> 0
    }

    /**
     * Any index outside 1 to 6 falls back to adTypeOne, so 0, and therefore any unknown name
     * round-tripped through indexOfType, maps to adTypeOne.
     */
    fun typeName(idx: Int): String = when (idx) {
        1 -> adTypeOne
        2 -> adTypeTwo
        3 -> adTypeThree
        4 -> adTypeFour
        5 -> adTypeFive
        6 -> adTypeSix
        else -> adTypeOne
    }
}
