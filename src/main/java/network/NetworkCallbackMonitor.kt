package network

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.y_2

/**
 * Starts at ConnectionUnavailable without an active network, then follows the default network.
 */
class NetworkCallbackMonitor(cm: ConnectivityManager) : y_2() {
    init {
        if (cm.activeNetworkInfo == null) f(ConnectionUnavailable)
        cm.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = g(ConnectionAvailable)

            override fun onLost(network: Network) = g(ConnectionLost)
        })
    }
}
