// Stands in for AndroidX's LifecycleContainer: a lifecycle and the observers added to it.
package d

class f_2(@JvmField val a: androidx.lifecycle.t_2) {
    @JvmField
    val b = ArrayList<(androidx.lifecycle.l_2) -> Unit>()
}
