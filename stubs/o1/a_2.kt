// Stands in for a library logger.
package o1

object a_2 {
    fun b(any: Any, message: String) {
        android.util.Log.d(any.javaClass.simpleName, message)
    }
}
