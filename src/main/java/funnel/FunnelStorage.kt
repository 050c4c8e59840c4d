/*
 * Each call reads the whole list back from preferences and rewrites it. add and remove are
 * therefore read-modify-write steps guarded by the instance lock.
 */
package funnel

import android.content.Context
import com.example.changehost.internal.funnel.actions.FunnelAction
import f3.n_2

/**
 * A list of actions kept in preferences, one file per kind.
 */
class FunnelStorage(context: Context, kind: Int) {
    private val preferences = context.getSharedPreferences("funnel_storage_$kind", Context.MODE_PRIVATE)

    @Synchronized
    fun all(): List<FunnelAction> =
        (n_2().c(Array<FunnelAction>::class.java, preferences.getString("actions", "[]")) as Array<FunnelAction>).toList()

    @Synchronized
    fun add(action: FunnelAction) = save(all() + action)

    /**
     * List minus drops only the first action equal to the argument; for example, [FIRST_OPEN,
     * FIRST_OPEN] becomes [FIRST_OPEN].
     */
    @Synchronized
    fun remove(action: FunnelAction) = save(all() - action)

    private fun save(actions: List<FunnelAction>) {
        preferences.edit().putString("actions", n_2().j(actions)).apply()
    }
}
