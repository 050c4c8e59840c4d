// Stands in for a library logger: hands on to the app's Logger.
package o1

object a_2 {
    fun b(any: Any, message: String) = log.Logger.log(any, message)
}
