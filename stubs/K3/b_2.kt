// Stands in for RxJava's BehaviorSubject: hands on to it.
package K3

import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

class b_2 : r3.e {
    private val subject = BehaviorSubject.create<Any?>()

    override fun subscribe(observer: Observer<in Any?>) = subject.subscribe(observer)

    fun u(value: Any) = subject.onNext(value)
}
