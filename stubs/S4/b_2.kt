// Stands in for Koin's Scope: resolves a KClass through the container's definitions.
package S4

import kotlin.reflect.KClass

class b_2(@JvmField val a: Q4.a_2, @JvmField val b: W2.u_2) {
    @Suppress("UNCHECKED_CAST")
    fun c(kclass: KClass<*>): Any = ((b.a.b as Map<Any, Any>)[kclass] as () -> Any)()
}
