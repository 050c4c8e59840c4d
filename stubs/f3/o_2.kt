// Stands in for GsonBuilder: hands on to com.google.gson.GsonBuilder.
package f3

import com.google.gson.GsonBuilder
import java.lang.reflect.Type

class o_2 {
    /** html escaping; false disables it */
    @JvmField
    var i = true

    private val builder = GsonBuilder()

    fun b(type: Type, adapter: Any): o_2 = apply { builder.registerTypeAdapter(type, adapter) }

    fun a(): n_2 = n_2((if (i) builder else builder.disableHtmlEscaping()).create())
}
