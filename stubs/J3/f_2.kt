// Stands in for RxJava's Schedulers: a computation, b io.
package J3

import io.reactivex.schedulers.Schedulers

object f_2 {
    @JvmField
    val a = Schedulers.computation()

    @JvmField
    val b = Schedulers.io()
}
