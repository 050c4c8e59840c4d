// Stands in for an obfuscated class: the route/update check that asks each domain for the link.
package com.google.android.gms.internal.measurement

import app.activity.handlers.ServiceFactory
import com.example.changehost.activity.AppActivity
import com.example.changehost.data.AppConfiguration
import com.example.changehost.internal.server.ServerResponseValidator
import log.Logger
import service.AppService
import update.UpdateCallback

class D1_2(private val token: String, private val callback: UpdateCallback) {
    /** The first domain that answers status true with a link sets the configuration's link; when none does, the callback runs. */
    fun a(activity: AppActivity, domains: List<String>, extras: Map<String, String>) {
        J3.f_2.b.scheduleDirect {
            val service = ServiceFactory.instance() as AppService
            for (domain in domains) {
                val response = try {
                    ServerResponseValidator(service.get(domain, extras + ("uuid" to token))).getValidServerResponse()
                } catch (e: Exception) {
                    Logger.log(this, "check $domain failed: $e")
                    null
                }
                if (response != null && response.status && !response.data.isNullOrEmpty()) {
                    activity.runOnUiThread {
                        val configuration = activity.viewModel.configuration
                        val current = configuration.d() as AppConfiguration
                        val params = current.params.copy(smenUrl = response.smenUrl, userAgentPostfix = response.userAgentPostfix)
                        configuration.f(current.copy(link = response.data, params = params))
                    }
                    return@scheduleDirect
                }
            }
            activity.runOnUiThread { callback() }
        }
    }
}
