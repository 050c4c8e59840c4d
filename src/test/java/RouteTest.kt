/*
 * Starts the activity against a served back end and checks where it routes: a link from the back
 * end loads in the web view after a GET that carries the token, a false status starts the content
 * with no web view, an offline device starts it without any request, and ViewModelLazyInit
 * resolves the other view models.
 */
import android.net.ConnectivityManager
import app.activity.handlers.ViewModelLazyInit
import network.NetworkViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import tracking.TrackingViewModel

class RouteTest : AppTest() {
    @Test
    fun linkFromTheBackEndOpensInTheWebView() {
        serve("https://example.org/a")
        val activity = start()
        until { loaded(activity) != null }
        assertEquals("https://example.org/a", loaded(activity))
        assertTrue(requests("GET /?token=$TOKEN").isNotEmpty())
    }

    @Test
    fun statusFalseStillStartsTheContent() {
        serve()
        val activity = start()
        until { activity.entryPoint != null }
        assertNull(webView(activity))
        assertEquals(2, requests("GET").size)
    }

    @Test
    fun offlineStartsTheContentAtOnce() {
        serve("https://example.org/a")
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = start()
        // There is no waiting here, because when offline the entry point must already be set by
        // the time start returns.
        assertTrue(activity.entryPoint != null)
        assertTrue(requests("GET").isEmpty())
    }

    @Test
    fun otherViewModelsResolveThroughTheContainer() {
        val activity = start()
        assertTrue(ViewModelLazyInit(activity, 1)() is NetworkViewModel)
        assertTrue(ViewModelLazyInit(activity, 2)() is TrackingViewModel)
    }
}
