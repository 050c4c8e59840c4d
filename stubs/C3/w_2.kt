// Stands in for RxJava's ObservableFromCallable.
package C3

import java.util.concurrent.Callable

class w_2(callable: Callable<out Any>) : r3.c_2(io.reactivex.Observable.fromCallable(callable))
