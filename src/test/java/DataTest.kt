/*
 * Robolectric tests of data helpers. They cover how the response validator reads data, the
 * configuration adapter's alternate keys and error wrapping, and SyncResponse validity. They also
 * cover BannedDomain's timestamp and equality and NewEntity's date range check.
 */
import com.example.changehost.internal.core.data.AppConfigException
import com.example.changehost.internal.core.data.AppConfiguration
import com.example.changehost.internal.core.data.BannedDomain
import com.example.changehost.internal.core.data.NewEntity
import com.example.changehost.internal.core.data.isValidDate
import com.example.changehost.internal.server.ServerResponseValidator
import com.example.changehost.internal.server.SyncResponse
import com.example.changehost.internal.server.TrueServerConfig
import com.example.changehost.internal.server.Api
import f3.o_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DataTest {
    /**
     * The !! throws when the validator returns no response.
     */
    private fun data(json: String) = ServerResponseValidator(json).getValidServerResponse()!!.data

    @Test
    fun validatorReadsDataAsStringOrList() {
        assertEquals("a", data("""{"status":true,"data":"a"}"""))
        // A list yields its first element and an empty list an empty string, while an object is
        // rejected.
        assertEquals("a", data("""{"status":true,"data":["a","b"]}"""))
        assertEquals("", data("""{"status":true,"data":[]}"""))
        assertThrows(Exception::class.java) { data("""{"status":true,"data":{"x":1}}""") }
    }

    @Test
    fun adapterReadsAlternatesAndWrapsFailures() {
        // The parser used below is built from o_2, with getAdapter passed in for the core
        // AppConfiguration.
        val gson = o_2().b(AppConfiguration::class.java, AppConfiguration.getAdapter(RuntimeEnvironment.getApplication())).a()
        // smenUrl, appToken and the snake_case user_agent_postfix must all land in params.
        val params = (gson.c(AppConfiguration::class.java, """{"params":{"smenUrl":"s","appToken":"t","user_agent_postfix":"u"}}""") as AppConfiguration).params
        assertEquals(listOf("s", "t", "u"), listOf(params.smenUrl, params.appToken, params.userAgentPostfix))
        // A JSON array cannot become the class, so the adapter must wrap that failure with the
        // fixed message and a cause.
        val e = assertThrows(AppConfigException::class.java) { gson.c(AppConfiguration::class.java, "[1]") }
        assertEquals("parse JSON AppConfigSmen data class!!!", e.message)
        assertTrue(e.cause != null)
    }

    @Test
    fun syncResponseIsValidOnlyWithConfigAndLink() {
        val config = TrueServerConfig("d", "t", Api())
        // isValid returns the response itself when both config and link are set, and null
        // otherwise.
        assertEquals(SyncResponse(config, "l"), SyncResponse(config, "l").isValid())
        assertNull(SyncResponse(config, null).isValid())
        assertNull(SyncResponse(null, "l").isValid())
    }

    @Test
    fun bannedDomainTimeStampAndEquality() {
        // The test expects a raw time of 1500 to give 1 and a null time to give 0.
        assertEquals(1L, BannedDomain("d", "r", 1, 1500, "a").getTimeStamp())
        assertEquals(0L, BannedDomain("d", "r", 1, null, "a").getTimeStamp())
        val noCode = BannedDomain("d", "r", null, 1500, "a")
        val zeroCode = BannedDomain("d", "r", 0, 1500, "a")
        // A null code and a 0 code differ under equals yet share a hash code, which equals allows.
        assertNotEquals(noCode, zeroCode)
        assertEquals(noCode.hashCode(), zeroCode.hashCode())
    }

    @Test
    fun newEntityDateRange() {
        val format = SimpleDateFormat("dd.MM.yyyy")
        val day = 86_400_000L
        // Builds a dd.MM.yyyy-dd.MM.yyyy range from two instants and checks NewEntity against
        // today.
        fun valid(from: Long, to: Long) = NewEntity("i", "t", "img", format.format(Date(from)) + "-" + format.format(Date(to))).isValidDate()
        val now = System.currentTimeMillis()
        assertTrue(valid(now - day, now + day))
        // A range ending today still counts, but one that ended two days ago does not.
        assertTrue(valid(now - day, now))
        assertFalse(valid(now - 3 * day, now - 2 * day))
        // Text that is not a range is reported invalid instead of throwing.
        assertFalse(NewEntity("i", "t", "img", "no range").isValidDate())
    }
}
