// Stands in for RxJava's DisposableHelper.
package w3

object a_2 {
    fun b(d: io.reactivex.disposables.Disposable) = d.dispose()
}
