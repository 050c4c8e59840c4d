// Stands in for RxJava's LambdaObserver: hands on to it.
package z3

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver

class f_2 private constructor(o: LambdaObserver<Any?>) : Observer<Any?> by o, Disposable by o {
    /**
     * Completion and subscription callbacks are fixed no-ops here, whereas LambdaObserver takes
     * both as arguments.
     */
    constructor(onNext: Consumer<in Any?>, onError: Consumer<in Throwable>) :
        this(LambdaObserver(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

    fun b() = isDisposed
}
