// Stands in for AndroidX's LiveData Observer.
package androidx.lifecycle

fun interface Observer<T> {
    fun onChanged(value: T)
}
