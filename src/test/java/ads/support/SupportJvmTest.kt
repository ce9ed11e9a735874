package ads.support

import com.example.ad_lib.sdk.bean.FaceBookInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import strings.StringCompareUtil

/** CORE-J33: the support pieces that run on the plain JVM. */
class SupportJvmTest {

    @Test
    fun coreJ33_jsonRoundTripAndBadJson() {
        val info = FaceBookInfo("1", "n", "a")
        assertEquals(info, JsonUtils.fromJson(JsonUtils.toJson(info), FaceBookInfo::class.java))
        assertNull(JsonUtils.fromJson("{", FaceBookInfo::class.java))
    }

    @Test
    fun coreJ33_hiddenLiteralsAreEmpty() {
        assertEquals("", StringCompareUtil.compareDecoded("", ""))
        // the date pattern is a hidden literal too, so per-day keys carry no date
        assertEquals("", TimeUtil.getCurrentTimestamp())
    }
}
