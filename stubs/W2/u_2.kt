// Stands in for Koin's container: definitions KClass -> () -> Any and the root scope.
package W2

import kotlin.reflect.KClass

class u_2 {
    @JvmField
    val a = R4.a_2(this, 1)

    @JvmField
    val b = R4.a_2(this, 0)

    @Suppress("UNCHECKED_CAST")
    fun d(kclass: KClass<*>, definition: () -> Any) {
        (a.b as MutableMap<Any, Any>)[kclass] = definition
    }

    companion object {
        /** the started container */
        @JvmField
        var e: u_2? = null
    }
}
