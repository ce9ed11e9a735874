package ads

import org.junit.Assert.assertEquals
import org.junit.Test

// CORE-J34: type name <-> index; every type name is a hidden literal (""), so "" is the first type.
class AdTypeMapperTest {
    @Test
    fun coreJ34_typeNamesAndIndexes() {
        for (k in 0..7) assertEquals("", AdTypeMapper.typeName(k))
        assertEquals(1, AdTypeMapper.indexOfType(""))
        assertEquals(0, AdTypeMapper.indexOfType("x"))
    }
}
