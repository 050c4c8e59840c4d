/*
 * Hosts the app's web content in the window's content view. onCreate hooks observers to the view
 * model's configuration and to a value built by ActivityInitializer, and startContent runs when
 * the update checker's callback fires. While the connection is lost, a single text notice sits in
 * the content view. A file chooser opened by EntryPoint's WebView leaves its callback here until
 * the launched activity's result arrives.
 */
package com.example.changehost.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.TextView
import androidx.lifecycle.y_2
import app.activity.handlers.ActivityInitializer
import app.activity.handlers.ActivityObserver
import app.activity.handlers.ConfigObserver
import app.activity.handlers.ViewModelLazyInit
import b.i_2
import com.example.changehost.R
import com.example.changehost.data.AppConfiguration
import com.google.android.gms.internal.measurement.D1_2
import d.d_2
import entry.EntryPoint
import main.MainViewModel
import update.UpdateCallback

class AppActivity : i_2() {

    val viewModel by lazy { ViewModelLazyInit(this, 0)() as MainViewModel }

    @JvmField
    val updateChecker = D1_2("00000000-0000-0000-0000-000000000000", UpdateCallback(11) { startContent() })

    @JvmField
    var entryPoint: EntryPoint? = null

    /**
     * This must stay a field initializer: ActivityTest shows ActivityInitializer kind 2 throws
     * IllegalStateException once the activity is set up.
     */
    @JvmField
    val resultLauncher = ActivityInitializer(this, 2)() as d_2

    val contentView by lazy { ActivityInitializer(this, 3)() as ViewGroup }

    /** the WebView file chooser's callback, waiting for the picked file */
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    private var notice: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (ActivityInitializer(this, 4)() as y_2).e(this, ActivityObserver(this, 1))
        viewModel.configuration.e(this, ConfigObserver(this))
    }

    fun startContent() {
        ActivityInitializer(this, 1)()
    }

    fun onConnectionLost() {
        // The null check keeps repeated losses down to one notice.
        if (notice == null) {
            notice = TextView(this).apply { setText(R.string.no_connection) }
            contentView.addView(notice)
        }
    }

    fun onConnectionAvailable() {
        // Clearing the field lets the next loss add a fresh notice.
        contentView.removeView(notice)
        notice = null
    }

    companion object {
        /** The query the checks send: the token and the configuration's app token. */
        fun buildExtras(token: String?, config: AppConfiguration?) =
            mapOf("token" to (token ?: ""), "app_token" to (config?.params?.appToken ?: ""))

        fun getIntentValue(intent: Intent, key: String) = intent.getStringExtra(key) ?: ""
    }
}
