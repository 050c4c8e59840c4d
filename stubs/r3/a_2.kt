// Stands in for RxJava's Flowable buffer size.
package r3

object a_2 {
    @JvmField
    val a = io.reactivex.Flowable.bufferSize()
}
