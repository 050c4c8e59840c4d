/*
 * Tests of the funnel. YS logic posts the four actions in order with the YS app id and ys id, and
 * other logic posts the campaign app id and key. WP locks the funnel, and a url extra skips it.
 * Saved extras are restored once, and unsent actions wait for a tick.
 */
import android.content.Intent
import attribution.TickConsumer
import com.example.changehost.activity.AppActivity
import funnel.FunnelProcessor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FunnelTest : AppTest() {
    /**
     * Same order as EActionType's declaration, which is the order the posts are expected in.
     */
    private val actions = listOf("INSTALL_APP", "FIRST_OPEN", "PUSH_STATUS", "RESUME_APP")

    private fun funnel() = requests("POST /funnel")

    @Test
    fun ysFunnelSendsTheFourActionsInOrder() {
        serve("https://example.org/a")
        storeYsId()
        start("YS")
        until { funnel().size == 4 }
        // Pairing the expected names with the posts by position also checks their order.
        actions.zip(funnel()).forEach { (action, post) ->
            assertTrue(post, post.contains("\"action\":\"$action\",\"appId\":\"changehost-ys-app\"") && post.contains("\"ysId\":\"ys-1\""))
        }
    }

    @Test
    fun otherLogicSendsTheCampaignAppIdAndKey() {
        serve("https://example.org/a")
        start("AF")
        until { funnel().size == 4 }
        assertTrue(funnel().all { it.contains("\"appId\":\"changehost-app\",\"appKey\":\"changehost-key\"") })
    }

    @Test
    fun wpLocksTheFunnel() {
        serve("https://example.org/a")
        val activity = start("WP")
        until { loaded(activity) != null }
        // The pause gives any funnel post time to arrive before the empty check.
        Thread.sleep(300)
        assertTrue(FunnelProcessor.isLocked)
        assertTrue(funnel().isEmpty())
    }

    @Test
    fun urlExtraOpensThatUrlAndSkipsTheFunnel() {
        serve("https://example.org/a")
        val activity = start(intent = Intent(app, AppActivity::class.java).putExtra("url", "https://example.org/deep"))
        until { loaded(activity) != null }
        Thread.sleep(300)
        assertEquals("https://example.org/deep", loaded(activity))
        assertTrue(funnel().isEmpty())
    }

    @Test
    fun savedExtrasAreRestoredOnceAndBadOnesDropped() {
        // Extras saved under extra_intent_data in this preference file are read on start.
        val preferences = app.getSharedPreferences("activity.AppActivity", 0)
        val intent = Intent(app, AppActivity::class.java).putExtra("url", "https://example.org/deep")
        fun restored(saved: String): String? {
            preferences.edit().putString("extra_intent_data", saved).commit()
            val activity = start(intent = Intent(intent))
            until { activity.entryPoint != null }
            // The saved entry is removed whether or not it parsed, so it is restored only once.
            assertFalse(preferences.contains("extra_intent_data"))
            return activity.intent.getStringExtra("k")
        }
        assertEquals("v", restored("{\"k\":\"v\"}"))
        // Text that is not JSON is dropped, leaving the intent without k.
        assertNull(restored("not json"))
    }

    @Test
    fun unsentActionsStayUntilATickSendsThem() {
        // No back end is served yet, so every send fails and all four actions stay stored.
        val activity = start("AF")
        until { activity.entryPoint != null && FunnelProcessor.primaryStorage!!.all().size == 4 }
        Thread.sleep(300)
        assertEquals(4, FunnelProcessor.primaryStorage!!.all().size)
        serve()
        // A tick calls FunnelProcessor.send directly, which posts the actions in stored order and
        // moves each sent one to secondaryStorage.
        TickConsumer(6).accept(0L)
        assertEquals(actions, funnel().map { it.substringAfter("\"action\":\"").substringBefore("\"") })
        assertTrue(FunnelProcessor.primaryStorage!!.all().isEmpty())
        assertEquals(4, FunnelProcessor.secondaryStorage!!.all().size)
    }
}
