// Stands in for RxJava's Observable: wraps a real io.reactivex.Observable.
package r3

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.functions.Function

@Suppress("UNCHECKED_CAST")
open class c_2(source: Observable<*>) : e {
    @JvmField
    val o = source as Observable<Any?>

    override fun subscribe(observer: Observer<in Any?>) = o.subscribe(observer)

    fun i(s: Scheduler) = c_2(o.subscribeOn(s))

    fun e(s: Scheduler) = c_2(o.observeOn(s))

    fun b(f: Function<Any?, Any?>) = c_2(o.map(f))

    fun f(observer: Observer<in Any?>) = o.subscribe(observer)

    companion object {
        fun d(item: Any) = c_2(Observable.just(item))
    }
}
