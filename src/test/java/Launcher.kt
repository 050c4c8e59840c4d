/*
 * A runnable Robolectric test that stages one app start from system properties. It may start a
 * local back end, store a ys id, drop the active network, feed attribution, add a url extra and
 * set a push token. It then prints what the content view shows and the requests the back end
 * received.
 */
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import attribution.AttributionSender
import backend.BackEnd
import com.example.changehost.activity.AppActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The host's part of a start: run with mvn test -Dtest=Launcher [-Dlink=… -Durl=… -Doffline=true -Dpush_token=… -Dattribution=… -Dys_id=…]. */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun start() {
        // Reads the token from app_config.json so that the back end's link is keyed by the
        // configured token, as AppTest does with TOKEN.
        val token = Regex("\"token\": \"(.*?)\"").find(javaClass.getResource("/app_config.json")!!.readText())!!.groupValues[1]
        val offline = System.getProperty("offline") == "true"
        // offline, no server can be reached: the back end does not start
        val backEnd = if (offline) null else BackEnd(System.getProperty("link")?.let { mapOf(token to it) } ?: emptyMap())
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("ys_id")?.let { app.getSharedPreferences("ys_store_key", 0).edit().putString("ys_id", it).commit() }
        // Without an active network, the monitors start at ConnectionUnavailable.
        if (offline) shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        System.getProperty("attribution")?.let { AttributionSender.attributionSubject.u(it) }
        val intent = Intent(app, AppActivity::class.java)
        System.getProperty("url")?.let { intent.putExtra("url", it) }
        val activity = Robolectric.buildActivity(AppActivity::class.java, intent).setup().get()
        // The push token is set after setup, on the activity's own view model.
        System.getProperty("push_token")?.let { activity.viewModel.pushToken.f(it) }
        // the main looper runs until the content shows and a second more for the requests it sends, or five seconds
        var end = System.currentTimeMillis() + 5000
        var shown = false
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first time content appears, the deadline moves to one second later unless it is
            // already sooner; for example, content at 1.2 s ends the loop near 2.2 s.
            if (!shown && activity.contentView.childCount > 0) end = minOf(end, System.currentTimeMillis() + 1000)
            shown = activity.contentView.childCount > 0
            Thread.sleep(50)
        }
        for (i in 0 until activity.contentView.childCount) {
            when (val view = activity.contentView.getChildAt(i)) {
                is WebView -> println("Screen: WebView loaded ${shadowOf(view).lastLoadedUrl}")
                is TextView -> println("Screen: notice \"${view.text}\"")
            }
        }
        // Printed only when the content view has no children at all; views other than WebView and
        // TextView print nothing.
        if (activity.contentView.childCount == 0) println("Screen: empty")
        println("Back end received:")
        backEnd?.received?.forEach { println("  $it") }
        backEnd?.stop()
    }
}
