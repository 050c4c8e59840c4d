/*
 * Base class for the Robolectric tests. It starts AppActivity, optionally with a replaced
 * MainViewModel builder, and runs a local BackEnd. Its helpers poll the main looper and read the
 * back end's received requests and the activity's WebView.
 */
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import backend.BackEnd
import com.example.changehost.activity.AppActivity
import com.example.changehost.data.AppConfiguration
import funnel.FunnelProcessor
import main.MainViewModel
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts AppActivity as Robolectric starts the app, against the back end of stubs/. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app = RuntimeEnvironment.getApplication()
    var backEnd: BackEnd? = null

    @Before
    fun unlockFunnel() {
        // FunnelProcessor is a process-wide object, so a lock set by one test, such as one using
        // WP logic, would otherwise carry into the next test.
        FunnelProcessor.isLocked = false
    }

    @After
    fun stopBackEnd() {
        backEnd?.stop()
    }

    /**
     * The link is keyed by TOKEN; without a link, the back end gets an empty map.
     */
    fun serve(link: String? = null) = BackEnd(link?.let { mapOf(TOKEN to it) } ?: emptyMap()).also { backEnd = it }

    /** With a logic, the view model's configuration takes it; pushToken is set before the content starts. */
    fun start(logic: String? = null, intent: Intent = Intent(app, AppActivity::class.java), pushToken: String? = null): AppActivity {
        if (logic != null) {
            // Replaces the builder that App gave for MainViewModel before the activity is built,
            // so the activity's view model gets this logic.
            W2.u_2.e!!.d(MainViewModel::class) {
                MainViewModel().apply {
                    // copy keeps every other field of the bundled configuration.
                    configuration.f((configuration.d() as AppConfiguration).copy(logic = logic))
                    pushToken?.let(this.pushToken::f)
                }
            }
        }
        return Robolectric.buildActivity(AppActivity::class.java, intent).setup().get()
    }

    fun until(condition: () -> Boolean) {
        // Polls every 20 ms, idling the main looper each time, and check throws
        // IllegalStateException once 5000 ms pass.
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun requests(prefix: String) = backEnd!!.received.filter { it.startsWith(prefix) }

    fun webView(activity: AppActivity) =
        (0 until activity.contentView.childCount).map { activity.contentView.getChildAt(it) }.firstOrNull { it is WebView } as WebView?

    fun loaded(activity: AppActivity) = webView(activity)?.let { shadowOf(it).lastLoadedUrl }

    /**
     * commit writes synchronously, so ys-1 is stored before the activity starts.
     */
    fun storeYsId() = app.getSharedPreferences("ys_store_key", 0).edit().putString("ys_id", "ys-1").commit()

    companion object {
        // The same string that both campaign enums carry as their token.
        const val TOKEN = "5f3c2a9e-8d41-4b7a-9e2f-1c6d8a0b7e44"
    }
}
