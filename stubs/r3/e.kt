// Stands in for RxJava's ObservableSource.
package r3

typealias e = io.reactivex.ObservableSource<Any?>
