// Stands in for AndroidX's MutableLiveData.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper

open class y_2 {
    private var value: Any? = null
    private var set = false
    private val observers = ArrayList<Observer<Any?>>()

    fun d(): Any? = value

    /** Delivers the current value at once if set; the observer is dropped when the owner is destroyed. */
    fun e(owner: b.i_2, observer: Observer<Any?>) {
        observers.add(observer)
        owner.l.a { if (it == l_2.DESTROYED) observers.remove(observer) }
        if (set) observer.onChanged(value)
    }

    fun f(value: Any?) {
        this.value = value
        set = true
        observers.toList().forEach { it.onChanged(value) }
    }

    fun g(value: Any?) {
        Handler(Looper.getMainLooper()).post { f(value) }
    }
}
