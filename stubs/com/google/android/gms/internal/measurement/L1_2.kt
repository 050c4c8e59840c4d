// Stands in for an obfuscated class: the funnel client that POSTs an action to the configuration's first domain.
package com.google.android.gms.internal.measurement

import android.content.Context
import app.activity.handlers.ServiceFactory
import com.example.changehost.internal.funnel.actions.FunnelAction
import f3.n_2
import funnel.FunnelProcessor
import service.AppService

class L1_2(context: Context, kind: Int) {
    /** Throws when the action could not be sent. */
    fun a(action: FunnelAction) {
        val configuration = FunnelProcessor.configuration!!
        val body = mapOf(
            "action" to action.type.name,
            "appId" to FunnelProcessor.appId,
            "appKey" to FunnelProcessor.appKey,
            "ysId" to FunnelProcessor.ysId,
            "token" to configuration.token,
        )
        (ServiceFactory.instance() as AppService).post(configuration.domains.first() + "/funnel", n_2().j(body)!!)
    }
}
