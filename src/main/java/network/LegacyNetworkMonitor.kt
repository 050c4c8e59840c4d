/*
 * Reports connection changes by re-reading the active network each time CONNECTIVITY_ACTION is
 * broadcast.
 */
package network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.y_2

/**
 * Starts at ConnectionUnavailable without an active network, then follows the connectivity broadcasts.
 */
class LegacyNetworkMonitor(context: Context, cm: ConnectivityManager) : y_2() {
    init {
        // With an active network, no initial state is set; the first broadcast sets one.
        if (cm.activeNetworkInfo == null) f(ConnectionUnavailable)
        // On each broadcast, a connected network gives ConnectionAvailable, and anything else,
        // including no network at all, gives ConnectionLost.
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) =
                f(if (cm.activeNetworkInfo?.isConnected == true) ConnectionAvailable else ConnectionLost)
        }, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }
}
