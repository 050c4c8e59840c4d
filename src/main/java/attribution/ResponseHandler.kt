package attribution

import app.activity.handlers.ServiceFactory
import campaign.YsCampaignRequest
import com.example.changehost.internal.core.data.AppConfiguration
import service.AppService

/**
 * POSTs the YS request to the configuration's ys_url and returns the answer.
 */
class ResponseHandler(
    @JvmField val campaign: YsCampaignRequest,
    @JvmField val config: AppConfiguration,
) : (Any?) -> Any? {

    override fun invoke(request: Any?): Any? =
        (ServiceFactory.instance() as AppService).post(config.params.ysUrl!!, request as String)
}
