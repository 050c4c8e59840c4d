package funnel

import com.example.changehost.internal.core.data.AppConfiguration
import com.example.changehost.internal.funnel.actions.FunnelAction
import com.google.android.gms.internal.measurement.L1_2
import log.Logger

/**
 * Actions are kept in primaryStorage until client has sent them, then move to secondaryStorage.
 */
object FunnelProcessor {
    @JvmField var isLocked = false
    @JvmField var isYs = false
    @JvmField var configuration: AppConfiguration? = null
    @JvmField var client: L1_2? = null
    @JvmField var primaryStorage: FunnelStorage? = null
    @JvmField var secondaryStorage: FunnelStorage? = null
    @JvmField var timerDisposable: z3.f_2? = null
    @JvmField var appId: String? = null
    @JvmField var appKey: String? = null
    @JvmField var ysId: String? = null

    fun track(action: FunnelAction) {
        if (isLocked) {
            Logger.log(this, "FunnelProcessor locked, $action dropped")
            return
        }
        primaryStorage?.add(action)
        J3.f_2.b.scheduleDirect(::send)
    }

    /** Sends the stored actions in order; the first that fails and those after it stay for a later tick. */
    @Synchronized
    fun send() {
        val primary = primaryStorage ?: return
        for (action in primary.all()) {
            try {
                client!!.a(action)
            } catch (e: Exception) {
                Logger.log(this, "FunnelProcessor send $action failed: $e")
                return
            }
            primary.remove(action)
            secondaryStorage?.add(action)
        }
    }
}
