// Stands in for AndroidX's LifecycleRegistry: a state and the observers told of each move.
package androidx.lifecycle

class t_2 {
    @JvmField
    var c = l_2.INITIALIZED

    private val observers = ArrayList<(l_2) -> Unit>()

    fun a(observer: (l_2) -> Unit) {
        observers.add(observer)
    }

    fun b(state: l_2) {
        c = state
        observers.toList().forEach { it(state) }
    }
}
