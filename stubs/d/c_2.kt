// Stands in for AndroidX's result-registry lifecycle observer: registers at STARTED, drops the key at DESTROYED.
package d

import W.G_2
import androidx.lifecycle.l_2

class c_2(
    private val registry: h_2,
    private val key: String,
    private val callback: b_2,
    private val contract: G_2,
) : (l_2) -> Unit {
    override fun invoke(state: l_2) {
        when (state) {
            l_2.STARTED -> registry.register(key, callback, contract)
            l_2.DESTROYED -> registry.unregister(key)
            else -> {}
        }
    }
}
