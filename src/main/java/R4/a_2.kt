package R4

import S4.b_2
import W2.u_2
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

/**
 * kind 1 stores the Koin instance in a and a map in b. Any other kind stores an owner set holding
 * c in a and the root instance built from c in b.
 */
class a_2(koin: u_2, kind: Int) {

    @JvmField
    val a: Any

    @JvmField
    val b: Any

    init {
        when (kind) {
            // kind 1 keeps the Koin instance together with an empty map
            1 -> {
                a = koin
                b = ConcurrentHashMap<Any, Any>()
            }
            // other kinds create the root scope and register it under "_root_"
            else -> {
                val owners = HashSet<Any?>()
                a = owners
                val store = ConcurrentHashMap<Any, Any>()
                val rootInstance = b_2(c, koin)
                b = rootInstance
                owners.add(c)
                store.put("_root_", rootInstance)
            }
        }
    }

    companion object {
        @JvmField
        val c = Q4.a_2()
    }
}
