/*
 * Robolectric tests of AppActivity's views. A lost default network adds the no-connection notice,
 * and a returned network removes it. The WebView's file chooser receives the picked URI, or null
 * on cancel. Result registration works only before setup, and contentView is the window's content
 * frame holding the WebView.
 */
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.webkit.WebChromeClient.FileChooserParams
import android.widget.TextView
import app.activity.handlers.ActivityInitializer
import com.example.changehost.activity.AppActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

class ActivityTest : AppTest() {
    /**
     * Finds the notice by its text among contentView's children, or null when there is none.
     */
    private fun notice(activity: AppActivity) = (0 until activity.contentView.childCount)
        .map { activity.contentView.getChildAt(it) }.firstOrNull { it is TextView && it.text == "No connection" }

    @Test
    fun lostNetworkShowsTheNoticeAndAvailableRemovesIt() {
        val activity = start()
        // single() fails unless exactly one default network callback was registered.
        val callback = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.single()
        callback.onLost(ShadowNetwork.newInstance(1))
        until { notice(activity) != null }
        callback.onAvailable(ShadowNetwork.newInstance(1))
        until { notice(activity) == null }
    }

    @Test
    fun fileChooserGetsThePickedUriAndNoneOnCancel() {
        // serve keys this link by the configuration token, and waiting on loaded makes sure the
        // WebView exists.
        serve("https://example.org/a")
        val activity = start()
        until { loaded(activity) != null }
        val webView = webView(activity)!!
        val params = object : FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("*/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        fun choose(resultCode: Int, data: Intent?): Array<Uri>? {
            // Starts as an empty array, so a null result proves the callback ran with null.
            var picked: Array<Uri>? = arrayOf()
            shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, { picked = it }, params)
            // Delivers the result for the intent the chooser started for a result.
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, resultCode, data)
            return picked
        }
        val uri = Uri.parse("content://files/1")
        assertArrayEquals(arrayOf(uri), choose(Activity.RESULT_OK, Intent().setData(uri)))
        assertNull(choose(Activity.RESULT_CANCELED, null))
    }

    @Test
    fun registrationTakesTheNextKeyAndFailsOnceStarted() {
        val controller = Robolectric.buildActivity(AppActivity::class.java)
        ActivityInitializer(controller.get(), 2)()
        // The activity's own resultLauncher initializer registered first, so this extra call is
        // expected under activity_rq#1.
        assertTrue(controller.get().s.d.containsKey("activity_rq#1"))
        controller.setup()
        // After setup, registering again throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { ActivityInitializer(controller.get(), 2)() }
    }

    @Test
    fun contentViewIsTheWindowContentHoldingTheWebView() {
        serve("https://example.org/a")
        val activity = start()
        until { loaded(activity) != null }
        // Checks that contentView is the window's android.R.id.content view and not a separate
        // container.
        assertSame(activity.findViewById(android.R.id.content), activity.contentView)
        assertNotNull(webView(activity))
    }
}
