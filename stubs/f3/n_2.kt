// Stands in for Gson: hands on to com.google.gson.Gson.
package f3

import com.google.gson.Gson
import java.lang.reflect.Type

class n_2(@JvmField val gson: Gson = Gson()) {
    fun c(cls: Class<*>, json: String?): Any? = gson.fromJson(json, cls)

    fun e(json: String?, type: Type): Any? = gson.fromJson(json, type)

    fun j(src: Any?): String? = gson.toJson(src)
}
