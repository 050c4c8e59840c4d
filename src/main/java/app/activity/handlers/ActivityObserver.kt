/*
 * Reacts to live data on the activity: kind 0 treats each value as a push token and sends it on,
 * and any other kind switches the activity between lost and available connection handling.
 */
package app.activity.handlers

import androidx.lifecycle.Observer
import attribution.AttributionSender
import com.example.changehost.activity.AppActivity
import network.ConnectionLost
import network.ConnectionState
import network.ConnectionUnavailable

class ActivityObserver(
    @JvmField val activity: AppActivity,
    @JvmField val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (kind != 0) {
            val event = value as ConnectionState?
            if (event is ConnectionLost || event is ConnectionUnavailable) {
                activity.onConnectionLost()
            } else {
                activity.onConnectionAvailable()
            }
        } else {
            val pushToken = value as String?
            // forwarded only once the entry point exists
            if (pushToken != null) {
                if (activity.entryPoint != null) {
                    AttributionSender.pushTokenSubject.u(pushToken)
                }
            }
        }
    }
}
