// Stands in for RxJava's ObjectHelper and Functions.
package x3

import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper

/**
 * Unlike ObjectHelper, which takes the value first, b and c here take the message or name first
 * and the value second.
 */
object b_2 {
    @JvmField
    val e = Functions.ON_ERROR_MISSING

    fun b(message: String, value: Any?) = ObjectHelper.requireNonNull(value, message)

    fun c(name: String, value: Int) = ObjectHelper.verifyPositive(value, name)
}
