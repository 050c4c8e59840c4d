// Stands in for Koin's view-model resolution and its logger.
package d2

import kotlin.reflect.KClass

object a_2 {
    /** The view model cached in the owner's store, else resolved and cached. */
    fun p(kclass: KClass<*>, store: HashMap<String, Any>, extras: android.os.Bundle, scope: S4.b_2): Any =
        store.getOrPut(kclass.java.name) { scope.c(kclass) }

    fun q(any: Any, message: String) = log.Logger.log(any, message)
}
