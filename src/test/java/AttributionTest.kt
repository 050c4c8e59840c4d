/*
 * Tests of the YS request. Its body holds the zipped push token, attribution and advertising id,
 * and no request is sent without a stored ys id. A failed request is only logged, and push tokens
 * reach pushTokenSubject only after entryPoint is set.
 */
import androidx.lifecycle.y_2
import app.activity.handlers.ActivityObserver
import attribution.AttributionSender
import com.example.changehost.activity.AppActivity
import entry.EntryPoint
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog

class AttributionTest : AppTest() {
    private fun startYs(): AppActivity {
        // The attribution is supplied before start so the YS flow finds it.
        AttributionSender.attributionSubject.u("campaign-9")
        return start("YS", pushToken = "tok-1")
    }

    @Test
    fun ysRequestCarriesTheZippedValues() {
        serve("https://example.org/a")
        storeYsId()
        startYs()
        until { requests("POST /ys").isNotEmpty() }
        val body = requests("POST /ys").single()
        listOf("changehost-ys-app", "ys-1", "tok-1", "campaign-9").forEach { assertTrue(body, body.contains("\"$it\"")) }
        assertTrue(body, Regex("\"advertising_id\":\"[^\"]+\"").containsMatchIn(body))
    }

    @Test
    fun noStoredYsIdSendsNoYsRequest() {
        serve("https://example.org/a")
        startYs()
        // Four funnel posts plus 300 ms give a YS request time to appear if one were sent.
        until { requests("POST /funnel").size == 4 }
        Thread.sleep(300)
        assertTrue(requests("POST /ys").isEmpty())
    }

    @Test
    fun failedYsRequestIsLoggedAndTheAppGoesOn() {
        serve("https://example.org/a").failingPath = "/ys"
        storeYsId()
        val activity = startYs()
        // Logger tags each message with the caller's simple class name, so the failure log appears
        // under SyncCallbacks.
        until { ShadowLog.getLogsForTag("SyncCallbacks").any { it.msg.startsWith("sync failed") } }
        until { loaded(activity) == "https://example.org/a" }
    }

    @Test
    fun pushTokenIsForwardedOnlyOnceTheEntryPointExists() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).get()
        val seen = ArrayList<Any?>()
        Observable.wrap(AttributionSender.pushTokenSubject).subscribe { seen.add(it) }
        // Drops anything delivered on subscription, leaving only what the observers forward.
        seen.clear()
        ActivityObserver(activity, 0).onChanged("early")
        // The WebView is lazy, so building this EntryPoint from empty JSON adds no view.
        activity.entryPoint = EntryPoint(activity, "{}", y_2())
        ActivityObserver(activity, 0).onChanged("late")
        assertEquals(listOf("late"), seen)
    }
}
