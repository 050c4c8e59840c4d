// Stands in for RxJava's ObservableZip.
package C3

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Errors are never delayed here because delayError is fixed at false, whereas ObservableZip takes
 * it as an argument.
 */
class g_2(sources: Array<r3.e>, zipper: Function<Array<Any?>, Any?>, bufferSize: Int) :
    r3.c_2(Observable.zipArray(zipper, false, bufferSize, *sources))
