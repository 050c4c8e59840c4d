/*
 * invoke expects the Triple built by SyncCallbacks' apply and unpacks it in push token,
 * attribution, advertising id order. It joins these with the YS app id and the ys id into one
 * request body, and any other input fails the cast.
 */
package tracking

import campaign.YsCampaignRequest
import com.example.changehost.internal.core.data.AppConfiguration
import f3.n_2

/**
 * The YS request body from the zipped push token, attribution and advertising id.
 */
class RequestBuilder(
    @JvmField val campaign: YsCampaignRequest,
    @JvmField val config: AppConfiguration,
    @JvmField val ysId: String,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(zipped: Any?): Any? {
        val (pushToken, attribution, advertisingId) = zipped as Triple<*, *, *>
        return n_2().j(
            mapOf(
                "app_id" to campaign.appId,
                "ys_id" to ysId,
                "push_token" to pushToken,
                "attribution" to attribution,
                "advertising_id" to advertisingId,
            ),
        )
    }
}
