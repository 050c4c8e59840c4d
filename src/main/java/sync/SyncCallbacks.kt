package sync

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import log.Logger

/**
 * kind 7 zips push token, attribution and advertising id into one value, 28 logs the answer, 29 the failure.
 */
class SyncCallbacks(@JvmField val kind: Int) : Function3<Any, Any, Any, Any>, Consumer<Any?> {

    override fun apply(pushToken: Any, attribution: Any, advertisingId: Any): Any =
        Triple(pushToken, attribution, advertisingId)

    override fun accept(value: Any?) {
        Logger.log(this, if (kind == 28) "sync answer $value" else "sync failed $value")
    }
}
