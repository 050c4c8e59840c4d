// Stands in for a generated lambda class: the zipper that applies f to the three zipped values.
package g

import io.reactivex.functions.Function
import io.reactivex.functions.Function3

class L_2(@JvmField val kind: Int, @JvmField val f: Function3<Any, Any, Any, Any>) : Function<Array<Any?>, Any?> {
    override fun apply(values: Array<Any?>): Any? = f.apply(values[0]!!, values[1]!!, values[2]!!)
}
