/*
 * Holds the activity's WebView, which is built lazily. The configuration JSON supplies the
 * user-agent suffix, and the chrome client routes file chooser requests through the activity's
 * resultLauncher. start opens the core configuration's link, and openUrl loads a URL before
 * passing it to events.
 */
package entry

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.y_2
import com.example.changehost.activity.AppActivity
import com.example.changehost.data.AppConfiguration
import com.example.changehost.internal.core.data.AppConfiguration as CoreAppConfiguration
import f3.n_2

/**
 * The WebView is added to the content view on first use.
 */
class EntryPoint(
    @JvmField val activity: AppActivity,
    @JvmField val configJson: String,
    @JvmField val events: y_2,
) {
    private val webView by lazy {
        val view = WebView(activity)
        val config = n_2().c(AppConfiguration::class.java, configJson) as AppConfiguration
        view.settings.javaScriptEnabled = true
        // A null postfix appends nothing and leaves the default user agent.
        view.settings.userAgentString += config.params.userAgentPostfix ?: ""
        view.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                callback: ValueCallback<Array<Uri>>,
                params: FileChooserParams,
            ): Boolean {
                // The callback is stored before the launch so that ResultCallback can answer it
                // when the result comes back.
                activity.filePathCallback = callback
                activity.resultLauncher.a(params.createIntent())
                // Returning true tells the WebView that the callback will be invoked later.
                return true
            }
        }
        activity.contentView.addView(view)
        view
    }

    /** Opens the configuration's link when there is one. */
    fun start(activity: AppActivity, config: CoreAppConfiguration) {
        if (!config.link.isNullOrEmpty()) openUrl(config.link)
    }

    fun openUrl(url: String) {
        webView.loadUrl(url)
        events.f(url)
    }
}
