// Stands in for AndroidX's ActivityResultRegistry: a request code per key, results to the key's callback.
package d

import android.app.Activity
import android.content.Intent
import W.G_2

class h_2(private val activity: Activity) {
    @JvmField
    val d = HashMap<String, f_2>()

    private val codes = HashMap<String, Int>()
    private val callbacks = HashMap<String, Pair<b_2, G_2>>()
    private val pending = HashMap<String, a_2>()
    private var next = 1

    fun d(key: String) {
        codes.getOrPut(key) { next++ }
    }

    fun launch(key: String, contract: G_2, input: Any?) {
        activity.startActivityForResult(contract.a(input), codes.getValue(key))
    }

    fun register(key: String, callback: b_2, contract: G_2) {
        callbacks[key] = callback to contract
        pending.remove(key)?.let(callback::a)
    }

    fun unregister(key: String) {
        codes.remove(key)
        callbacks.remove(key)
        pending.remove(key)
        d.remove(key)
    }

    /** Hands a result to its key's callback, or keeps it until the callback is registered. */
    fun a(requestCode: Int, resultCode: Int, data: Intent?) {
        val key = codes.entries.firstOrNull { it.value == requestCode }?.key ?: return
        val registered = callbacks[key]
        if (registered == null) {
            pending[key] = a_2(resultCode, data)
        } else {
            registered.first.a(registered.second.b(resultCode, data))
        }
    }
}
