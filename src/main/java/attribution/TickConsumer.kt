package attribution

import funnel.FunnelProcessor
import io.reactivex.functions.Consumer

/**
 * Each tick sends what the funnel still holds.
 */
class TickConsumer(@JvmField val kind: Int) : Consumer<Any?> {

    override fun accept(tick: Any?) {
        FunnelProcessor.send()
    }
}
